package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the permissions a request code stands for are granted: storage and camera, as the help screen asks them. */
public final class KeyHelper {
    private KeyHelper() {
    }

    public static boolean checkPermissions(Activity activity, int requestCode) {
        String[] permissions = requestCode == Helper_Permission.PERMISSION_REQUEST_CODE1
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
