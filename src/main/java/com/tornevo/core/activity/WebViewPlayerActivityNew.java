package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.ProfileLayoutBinding;
import java.util.ArrayList;
import java.util.Random;

/** Web View Player Activity New screen: the selected recorded video in a web view under a moving watermark (the user's email), with its download buttons. */
public class WebViewPlayerActivityNew extends BaseViewActivity {
    public com.tornevo.core.model.AllRecordModel allRecordModel;
    public java.util.Timer watermarkTimer;
    public ProfileLayoutBinding binding;
    public static int requestCode;
    public ArrayList<Integer> positionProperties;
    public Random random;
    public static int DEFAULT_INDEX;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Web View Player Activity New"));
        allRecordModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoRecordViewModel.class).getSelectedRecordVideo();
        if (allRecordModel == null) {
            showMessage(getTitleExtra("Web View Player Activity New"));
            return;
        }
        setScreenTitle(allRecordModel.getTitle());
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.RelativeLayout playerFrame = new android.widget.RelativeLayout(this);
        com.tornevo.core.view.WebViewPlayerView player = new com.tornevo.core.view.WebViewPlayerView(this);
        playerFrame.addView(player, new android.widget.RelativeLayout.LayoutParams(-1, -1));
        android.widget.TextView watermark = new android.widget.TextView(this);
        watermark.setText(loginManager.getEmail());
        playerFrame.addView(watermark, new android.widget.RelativeLayout.LayoutParams(-2, -2));
        root.addView(playerFrame, new android.widget.LinearLayout.LayoutParams(-1, (int) (220 * getResources().getDisplayMetrics().density)));
        android.widget.Button highQuality = new android.widget.Button(this);
        highQuality.setText("Download Video");
        root.addView(highQuality);
        android.widget.Button lowQuality = new android.widget.Button(this);
        lowQuality.setText("Download Video (Low)");
        root.addView(lowQuality);
        binding = new ProfileLayoutBinding(root, null, null, null, null, null, null, null, null, null, highQuality, lowQuality, null, null, null, null,
                null, null, null, null, null, null, null, null, new app.binding.MaxAttemptDialogBinding(playerFrame, watermark, 2), player);
        container.addView(root);
        String url = !app.util.AppUtils.isNullOrEmpty(allRecordModel.getCurrentUrl()) ? allRecordModel.getCurrentUrl() : allRecordModel.getFileLink();
        if (!app.util.AppUtils.isNullOrEmpty(url)) {
            player.play(url);
        }
        highQuality.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        lowQuality.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink2()) ? android.view.View.GONE : android.view.View.VISIBLE);
        highQuality.setOnClickListener(v -> StreamingActivity.addVideoDownload(this, allRecordModel, allRecordModel.getDownloadLink()));
        lowQuality.setOnClickListener(v -> StreamingActivity.addVideoDownload(this, allRecordModel, allRecordModel.getDownloadLink2()));
        // the watermark moves to one of these places every few seconds
        positionProperties = new ArrayList<>(java.util.Arrays.asList(android.widget.RelativeLayout.ALIGN_PARENT_TOP, android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM,
                android.widget.RelativeLayout.ALIGN_PARENT_START, android.widget.RelativeLayout.ALIGN_PARENT_END, android.widget.RelativeLayout.CENTER_IN_PARENT));
        random = new Random();
        watermarkTimer = new java.util.Timer();
        watermarkTimer.schedule(new app.listeners.WebViewPlayerTask(this), 0L, 10000L);
    }

    @Override
    protected void onDestroy() {
        if (watermarkTimer != null) {
            watermarkTimer.cancel();
        }
        super.onDestroy();
    }
}
