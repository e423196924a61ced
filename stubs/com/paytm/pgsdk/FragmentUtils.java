// Stand-in for the fragment helper in the Paytm SDK's package: replaceFragment shows a fragment and keeps the previous one on the back stack.
package com.paytm.pgsdk;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class FragmentUtils {
    private FragmentUtils() { }

    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        e_2.d(context, containerId, fragment, tag);
    }
}
