// Stands in for the R8-synthesized Runnable in androidx.emoji2.text (f_2): opens a dynamic link's item by handing its type and id to the app's start screen, which routes deep links; or (kind 4) delivers a finished download to its host's listener.
package androidx.emoji2.text;

import android.app.Activity;
import android.content.Intent;

public final class f_2 implements Runnable {
    public final Activity a;
    public final String b;
    public final String c;
    public final int d;
    public final Object e;
    public final java.io.File f;

    public f_2(Activity activity, String itemId, String itemType, int kind) {
        this.a = activity;
        this.b = itemId;
        this.c = itemType;
        this.d = kind;
        this.e = null;
        this.f = null;
    }

    /** kind 4: on the UI thread, hands a finished download (url, file) to the download host's listener.onSuccess. */
    public f_2(Object host, String url, java.io.File file, int kind) {
        this.a = null;
        this.b = url;
        this.c = null;
        this.d = kind;
        this.e = host;
        this.f = file;
    }

    @Override
    public final void run() {
        if (d == 4) {
            try {
                Object listener = e.getClass().getField("listener").get(e);
                if (listener == null) return;
                java.lang.reflect.Method onSuccess = listener.getClass().getMethod("onSuccess", String.class, java.io.File.class);
                onSuccess.setAccessible(true);
                onSuccess.invoke(listener, b, f);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("download result could not be delivered", ex);
            }
            return;
        }
        if (d != 1) return;
        Intent intent = a.getPackageManager().getLaunchIntentForPackage(a.getPackageName());
        if (intent == null) return;
        intent.putExtra("itemtype", c);
        intent.putExtra("itemid", b);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        a.startActivity(intent);
        a.finish();
    }
}
