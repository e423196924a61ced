package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/** Streaming screen; reads the extras specialClass, specialCourseModel, hide_download_buttons. */
public class StreamingActivity extends BaseViewActivity implements app.callbacks.QuizTestTitleView {
    public com.google.android.exoplayer2.Player player;
    public Object selectedSpeed;
    public com.tornevo.core.viewmodel.VideoQuizViewModel quizViewModel;
    public com.tornevo.core.model.AllRecordModel videoModel;
    public String downloadType;
    public app.binding.StreamingBinding binding;
    public VideoRecordViewModel userModel;
    public boolean canComment;
    public int commentCooldownMillis;
    public UserSession loginManager;
    public String commentsKey;
    public FirebaseViewModel commentViewModel;
    public java.util.List<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> commentList;
    public Object commentAdapter;
    public app.binding.PlayerSettingsBinding settingsDialogBinding;
    public String playbackSpeed;
    public Dialog settingsDialog;
    public boolean isFullScreen;
    public Object ratingListener;
    public boolean progressListener;
    public VideoRecordViewModel ratingViewModel;
    public Dialog ratingDialog;
    public app.binding.RecyclerSectionBinding speedListBinding;
    public Dialog speedDialog;
    public boolean isLoading;
    public boolean isReady;
    public int rating;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Streaming"));
        showMessage(getTitleExtra("Streaming"));
    }

    public void onStoragePermissionGranted() {
    }

    public void exitFullScreen() {
    }

    public void enterFullScreen() {
    }

    /** Off the UI thread: asks the server the size of the video at url and shows it on the download button of that quality. */
    public static void checkDownloadQuality(StreamingActivity activity, String url, com.tornevo.core.model.VideoDownloadQuality quality) {
        try {
            java.net.URLConnection connection = new java.net.URL(url).openConnection();
            connection.connect();
            final int lengthOfFile = connection.getContentLength();
            activity.runOnUiThread(() -> {
                String sizeText = common.RuntimeUtils.formatSize(lengthOfFile);
                if (app.util.AppUtils.isNullOrEmpty(sizeText) || sizeText.equals("0K") || activity.binding == null) return;
                android.widget.TextView button = quality == com.tornevo.core.model.VideoDownloadQuality.HIGH_QUALITY
                        ? activity.binding.highQualityDownload : activity.binding.lowQualityDownload;
                if (button != null) button.setText(String.format("Download Video (%s)", sizeText));
            });
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /** A playback speed was picked in the speed list. */
    public void onOptionSelected(boolean z, String speed) {
        this.playbackSpeed = speed;
        this.selectedSpeed = speed;
        if (this.speedDialog != null) {
            this.speedDialog.dismiss();
        }
    }
}
