// Stands in for the R8-synthesized Runnable (f_2, which the code placed in androidx.emoji2.text): opens a dynamic link's item by handing its type and id to the app's start screen, which routes deep links; or (kind 4) delivers a finished download to its host's listener.
package app.tasks;

import android.app.Activity;
import android.content.Intent;

public final class UiThreadAction2 implements Runnable {
    public final Activity activity;
    public final String idOrUrl;
    public final String itemType;
    public final int kind;
    public final Object host;
    public final java.io.File file;

    public UiThreadAction2(Activity activity, String itemId, String itemType, int kind) {
        this.activity = activity;
        this.idOrUrl = itemId;
        this.itemType = itemType;
        this.kind = kind;
        this.host = null;
        this.file = null;
    }

    /** kind 4: on the UI thread, hands a finished download (url, file) to the download host's listener.onSuccess. */
    public UiThreadAction2(Object host, String url, java.io.File file, int kind) {
        this.activity = null;
        this.idOrUrl = url;
        this.itemType = null;
        this.kind = kind;
        this.host = host;
        this.file = file;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            try {
                Object listener = host.getClass().getField("listener").get(host);
                if (listener == null) return;
                java.lang.reflect.Method onSuccess = listener.getClass().getMethod("onSuccess", String.class, java.io.File.class);
                onSuccess.setAccessible(true);
                onSuccess.invoke(listener, idOrUrl, file);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("download result could not be delivered", ex);
            }
            return;
        }
        if (kind != 1) return;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) return;
        intent.putExtra("itemtype", itemType);
        intent.putExtra("itemid", idOrUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
