// Stands in for the R8-synthesized Runnable in androidx.emoji2.text (f_2): opens a dynamic link's item by handing its type and id to the app's start screen, which routes deep links.
package androidx.emoji2.text;

import android.app.Activity;
import android.content.Intent;

public final class f_2 implements Runnable {
    public final Activity a;
    public final String b;
    public final String c;
    public final int d;

    public f_2(Activity activity, String itemId, String itemType, int kind) {
        this.a = activity;
        this.b = itemId;
        this.c = itemType;
        this.d = kind;
    }

    @Override
    public final void run() {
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
