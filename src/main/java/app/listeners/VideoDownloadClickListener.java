/*
 * Routes clicks on the video download screen to one of several actions, picked by the mode number
 * given at construction. Each branch works directly on the VideoDownloadActivity's public state:
 * its video model, bindings, view models, dialogs and flags. The PDF branch either downloads the
 * file while showing a progress row, or opens the viewer screen, depending on the activity's flag.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.ItemBinding;
import app.util.AppUtils;
import app.util.DownloadHost;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.youtube.YTubePlayerView;
import com.edudrive.exampur.R;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import logging.Logger2;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final VideoDownloadActivity activity;
    public final int mode;

    public VideoDownloadClickListener(VideoDownloadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 5 have their own branch; every other value submits the rating.
        switch (this.mode) {
            case 0:
                VideoDownloadActivity videoDownloadActivity = this.activity;
                AppUtils.markVideoPlayed(videoDownloadActivity.videoModel, videoDownloadActivity, videoDownloadActivity.progressListener);
                ((Button) videoDownloadActivity.binding.markCompleteButton).setVisibility(View.GONE);
                Toast.makeText(videoDownloadActivity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                VideoDownloadActivity videoDownloadActivity2 = this.activity;
                videoDownloadActivity2.binding.forwardIndicator.setVisibility(View.VISIBLE);
                // The forward indicator is shown for 400 ms and then hidden by a delayed post on
                // the same view, while the player seeks forward.
                videoDownloadActivity2.binding.forwardIndicator.postDelayed(() -> videoDownloadActivity2.binding.forwardIndicator.setVisibility(View.GONE), 400L);
                ((YTubePlayerView) videoDownloadActivity2.binding.youtubePlayerView).seek("+");
                return;
            case 2:
                VideoDownloadActivity videoDownloadActivity3 = this.activity;
                videoDownloadActivity3.getClass();
                Logger2.log("onCreate: \n" + videoDownloadActivity3.videoModel.getQuizTitleId() + "\n" + videoDownloadActivity3.loginManager.getUserId());
                // The quiz title id and user id are logged before the quiz is fetched for this
                // video.
                videoDownloadActivity3.quizViewModel.fetchQuizByTitleId(videoDownloadActivity3, videoDownloadActivity3.videoModel.getQuizTitleId());
                return;
            case 3:
                VideoDownloadActivity videoDownloadActivity4 = this.activity;
                ((LinearLayout) videoDownloadActivity4.binding.pdfOptionsLayout).setVisibility(View.VISIBLE);
                ((ItemBinding) videoDownloadActivity4.binding.downloadProgressLayout).getRelativeRoot().setVisibility(View.GONE);
                return;
            case 4:
                VideoDownloadActivity videoDownloadActivity5 = this.activity;
                // Here the download type is "2", and the granted path receives the activity's
                // permission launcher.
                videoDownloadActivity5.downloadType = "2";
                // Storage permission is only requested below API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    videoDownloadActivity5.onStoragePermissionGranted(videoDownloadActivity5.permissionLauncher);
                    return;
                } else if (PermissionChecker.checkSelfPermission(videoDownloadActivity5, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    videoDownloadActivity5.onStoragePermissionGranted(videoDownloadActivity5.permissionLauncher);
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity5, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(videoDownloadActivity5, videoDownloadActivity5.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(videoDownloadActivity5, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                } else {
                    ActivityCompat.requestPermissions(videoDownloadActivity5, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 5:
                VideoDownloadActivity videoDownloadActivity6 = this.activity;
                // When the flag is set, the PDF options are swapped for the progress row and the
                // file is downloaded, with results sent to the callback; otherwise the viewer
                // screen is opened with the link.
                if (videoDownloadActivity6.openPdfInApp) {
                    ((LinearLayout) videoDownloadActivity6.binding.pdfOptionsLayout).setVisibility(View.GONE);
                    ((ItemBinding) videoDownloadActivity6.binding.downloadProgressLayout).getRelativeRoot().setVisibility(View.VISIBLE);
                    // The new Handler uses the calling thread's looper, which is the UI thread for
                    // a click.
                    new DownloadHost(videoDownloadActivity6, new Handler(), new PdfDownloadCallback(videoDownloadActivity6)).download(videoDownloadActivity6.videoModel.getPdfLink());
                    return;
                }
                Intent intent = new Intent(videoDownloadActivity6, PdfViewerActivity.class);
                intent.putExtra("url", videoDownloadActivity6.videoModel.getPdfLink());
                intent.putExtra("title", videoDownloadActivity6.videoModel.getTitle());
                // The key extra is attached only when the encryption flag is exactly "1".
                if ("1".equals(videoDownloadActivity6.videoModel.getIsPdfEncrypted())) {
                    intent.putExtra("key", videoDownloadActivity6.videoModel.getPdfEncryptionKey());
                }
                intent.putExtra("save_flag", videoDownloadActivity6.videoModel.getSaveFlag());
                videoDownloadActivity6.startActivity(intent);
                return;
            default:
                VideoDownloadActivity videoDownloadActivity7 = this.activity;
                // Uses this activity's ratingValue and dismisses the dialog right after sending.
                videoDownloadActivity7.ratingViewModel.rateTeacher(videoDownloadActivity7, videoDownloadActivity7.videoModel.getCourseId(), videoDownloadActivity7.videoModel.getId(), String.valueOf(videoDownloadActivity7.videoModel.getYtFlag()), videoDownloadActivity7.ratingValue, videoDownloadActivity7.progressListener);
                videoDownloadActivity7.ratingDialog.dismiss();
                return;
        }
    }
}
