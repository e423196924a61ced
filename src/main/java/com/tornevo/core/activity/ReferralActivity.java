package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Referral screen: the user's referral code and the invite message that app.listeners.ReferralClickListener copies / shares. */
public class ReferralActivity extends BaseViewActivity {
    public Binding binding;
    public String referralCode = "";
    public String shareMessage = "";

    /** The screen's views, made in code. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView referralCodeView;
        public final Button copyButton;
        public final Button shareButton;

        public Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            referralCodeView = new TextView(context);
            referralCodeView.setTextSize(22);
            copyButton = new Button(context);
            copyButton.setText("Copy code");
            shareButton = new Button(context);
            shareButton.setText("Share on WhatsApp");
            root.addView(referralCodeView);
            root.addView(copyButton);
            root.addView(shareButton);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Referral"));
        binding = new Binding(this);
        container.addView(binding.root);
        referralCode = sharedPreferences.getString("referral_code", "");
        shareMessage = "Join " + getString(getApplicationInfo().labelRes) + " with my referral code " + referralCode;
        binding.referralCodeView.setText(referralCode);
        binding.copyButton.setOnClickListener(new app.listeners.ReferralClickListener(this, 0));
        binding.shareButton.setOnClickListener(new app.listeners.ReferralClickListener(this, 1));
    }
}
