/*
 * Checks tied to blocked apps and screen security: it lists which blocked apps are installed, and
 * it detects a window left without FLAG_SECURE while FontLoader.secureScreenRequired is set.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import android.widget.Toast;

import com.tornevo.core.model.BlockedAppModel;
import com.edudrive.exampur.R;
import common.FontLoader;
import java.util.ArrayList;

public final class BlockedAppUtils {

    public static String buildInstalledAppNames(Context context, ArrayList<BlockedAppModel> blockedAppList) {
        StringBuilder builder = new StringBuilder();
        // Each entry is probed with getPackageInfo, and NameNotFoundException means the package is
        // absent. An empty list, or one with nothing installed, gives an empty string.
        for (BlockedAppModel item : blockedAppList) {
            PackageManager pm = context.getPackageManager();
            boolean isInstalled;

            try
            {
                pm.getPackageInfo(item.getPackageName(), 0);
                isInstalled = true;
            }
            catch (PackageManager.NameNotFoundException e)
            {
                isInstalled = false;
            }
            if (isInstalled) {
                builder.append(item.getName());
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    public static boolean checkScreenshotBlocked(Activity activity) {
        // Returns true, after a short toast, only when secure screens are required and the window
        // flags lack FLAG_SECURE; otherwise it returns false and shows nothing.
        if (FontLoader.secureScreenRequired && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0)
        {
            Toast.makeText(activity, AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

}
