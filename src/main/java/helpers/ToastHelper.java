package helpers;

import android.content.Context;
import android.widget.Toast;

/** Shows a string resource as a toast. */
public final class ToastHelper {
    public static void showToast(Context context, int resId, Context resContext, int duration) {
        Toast.makeText(context, resContext.getString(resId), duration).show();
    }
}
