/*
 * Dispatches a click on a GeneralFragment option according to a fixed integer type. Type 1 opens
 * the security screen through the fragment, 2 opens the developer access activity and 0 opens the
 * Aadhaar activity. Any other value falls through to the referral activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.DeveloperAccessActivity;
import com.tornevo.core.activity.ReferralActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final GeneralFragment fragment;

    public OptionClickListener(GeneralFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // The default branch catches every value other than 0, 1 and 2, and it takes its context
        // from requireActivity instead of the fragment's activity field.
        switch (type) {
            case 1: {
                fragment.openSecurityFragment();
                break;
            }
            case 2: {
                fragment.startActivity(new Intent(fragment.activity, DeveloperAccessActivity.class));
                break;
            }
            case 0: {
                fragment.startActivity(new Intent(fragment.activity, AadhaarActivity.class));
                break;
            }
            default: {
                fragment.startActivity(new Intent(fragment.requireActivity(), ReferralActivity.class));
            }
        }
    }
}
