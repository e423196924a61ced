package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.activity.ReferralActivity;

import app.util.AppUtils;

/** The user's referral credits (AVAILABLE_REFERRAL_CREDITS, used at checkout) and the way to the refer-and-earn screen. */
public class ReferralFragment extends BaseFragment {
    public TextView creditsText;
    public Button referButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText("Referrals");
        title.setTextSize(18);
        layout.addView(title);
        creditsText = new TextView(requireContext());
        layout.addView(creditsText);
        referButton = new Button(requireContext());
        referButton.setText("Refer & Earn");
        layout.addView(referButton);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        double credits;
        try {
            credits = Double.parseDouble(appPrefs.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
        } catch (NumberFormatException e) {
            credits = 0;
        }
        creditsText.setText("Available referral credits: " + AppUtils.formatRupees(credits));
        referButton.setOnClickListener(v -> startActivity(new Intent(requireContext(), ReferralActivity.class)));
    }
}
