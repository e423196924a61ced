package com.tornevo.core.activity;

import android.os.Bundle;

/** Share Detail Page screen; reads the extras TICKER_ID: the share's name, exchange, price and change (get-share-details). */
public class ShareDetailPageActivity extends BaseViewActivity implements app.callbacks.ShareView {
    public com.tornevo.core.viewmodel.SensexDataViewModel viewModel;
    public String tickerId;
    public String shareLink;
    public android.widget.TextView nameText;
    public android.widget.TextView exchangeText;
    public android.widget.TextView priceText;
    public android.widget.TextView changeText;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.SensexDataViewModel.class);
        tickerId = getIntent().getStringExtra("TICKER_ID");
        android.widget.FrameLayout frame = setContentContainer(getTitleExtra("Share Detail Page"));
        android.widget.LinearLayout column = new android.widget.LinearLayout(this);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        nameText = new android.widget.TextView(this);
        exchangeText = new android.widget.TextView(this);
        priceText = new android.widget.TextView(this);
        changeText = new android.widget.TextView(this);
        column.addView(nameText);
        column.addView(exchangeText);
        column.addView(priceText);
        column.addView(changeText);
        frame.addView(column);
        viewModel.getShareDetails(tickerId, this);
    }

    @Override
    public void showShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    @Override
    public void showShareDetails(com.tornevo.core.model.ShareDetailsModel shareDetails) {
        nameText.setText(shareDetails.securityName);
        exchangeText.setText(shareDetails.exchange);
        priceText.setText(shareDetails.price);
        changeText.setText(shareDetails.change);
    }
}
