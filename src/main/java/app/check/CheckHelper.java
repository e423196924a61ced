package app.check;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Update step of an app-version check: opens the new version's download link (an APK or store page) outside the app. */
public final class CheckHelper {
    public final Activity activity;
    public final Context context;
    public final String requestCode;

    public CheckHelper(Activity activity, Context context, String requestCode) {
        this.activity = activity;
        this.context = context;
        this.requestCode = requestCode;
    }

    public final void handle(String url) {
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(context, "Update link not available", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open the update link", Toast.LENGTH_SHORT).show();
        }
    }
}
