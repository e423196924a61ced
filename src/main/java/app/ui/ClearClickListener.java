/*
 * Handles a click by opening a URL chosen by the action code fixed at construction. Code 0 builds
 * its URL from AppUtils.getFacebookPrefix using the owner's context. Every other code, unknown
 * ones included, passes the same fixed string literal to AppUtils.openUrl.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

public final class ClearClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment owner;

    public ClearClickListener(HomeFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // HomeFragment is assigned to a CheckoutFragment variable, so it must extend
                // CheckoutFragment; only its context is used.
                CheckoutFragment fragment = owner;
                try {
                    AppUtils.openUrl(fragment.context, AppUtils.getFacebookPrefix(fragment.context));
                } catch (Exception e) {
                    // Any exception from building or opening the URL falls back to the literal
                    // used by the other actions, then prints the trace.
                    AppUtils.openUrl(fragment.context, "");
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                CheckoutFragment fragment = owner;
                AppUtils.openUrl(fragment.context, "");
                break;
            }
            case 2: {
                CheckoutFragment fragment = owner;
                AppUtils.openUrl(fragment.context, "");
                break;
            }
            case 3: {
                CheckoutFragment fragment = owner;
                AppUtils.openUrl(fragment.context, "");
                break;
            }
            default: {
                CheckoutFragment fragment = owner;
                AppUtils.openUrl(fragment.context, "");
            }
        }
    }
}
