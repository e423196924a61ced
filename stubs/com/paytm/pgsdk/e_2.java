// Stand-in for a fragment helper that sits in the Paytm SDK's package under a shrunk name:
// A shows a fragment in a container, d shows it and keeps the previous one on the back stack.
package com.paytm.pgsdk;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class e_2 {
    private e_2() { }

    public static FragmentActivity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("not a FragmentActivity context");
    }

    public static void A(Context context, int containerId, Fragment fragment, String tag) {
        activity(context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    public static void d(Context context, int containerId, Fragment fragment, String tag) {
        activity(context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }
}
