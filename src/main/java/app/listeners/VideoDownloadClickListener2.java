/*
 * Handles clicks on the video download screen. Each instance is bound to one action code at
 * construction, and onClick switches on it to run one handler. The handlers open the all-comments
 * screen, post a comment, open the PDF viewer, start a download after a storage permission check,
 * load a YouTube video, or show a rating dialog. All state they read or change lives on the
 * VideoDownloadActivity passed in.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.edudrive.exampur.R;
import com.google.firebase.database.ServerValue;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.app.ActivityCompat;

/**
 * One class serves several buttons, with the action code choosing the behaviour.
 */
public final class VideoDownloadClickListener2 implements View.OnClickListener {

    // Selects which click handler runs.
    public final int action;
    /**
     * Holds every field the handlers read or write, such as bindings, view models, flags and the
     * local comment list.
     */
    public final VideoDownloadActivity activity;

    /**
     * Codes 0 to 4 pick a specific handler, and any other value falls to the default branch.
     */
    public VideoDownloadClickListener2(final VideoDownloadActivity videoDownloadActivity, final int n) {
        this.action = n;
        this.activity = videoDownloadActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Any action code outside 0 to 4 lands here, opening the comments screen with the
            // video title and the firebase node as extras.
            default: {
                final VideoDownloadActivity activity6 = this.activity;
                Objects.requireNonNull(activity6);
                final Intent intent = new Intent(activity6, AllCommentsActivity.class);
                intent.putExtra("title", activity6.videoItem.getTitle());
                intent.putExtra("key", activity6.firebaseNode);
                activity6.startActivity(intent);
                return;
            }
            case 4: {
                final VideoDownloadActivity activity = this.activity;
                final String string = ((EditText) activity.binding.commentInput).getText().toString();
                // The blocked check runs before the text check, so a blocked user gets the
                // disabled message even with an empty input.
                if (activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (string.length() > 0) {
                    if (!activity.canComment) {
                        // canComment stays false while the delay is pending, and the toast shows
                        // the delay in whole seconds, for example commentDelay 30000 gives 30.
                        Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_30secs), activity.commentDelay / 1000), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Cleared before the comment is sent, so a second tap within commentDelay is
                    // rejected by the check above.
                    activity.canComment = false;
                    // Comments are allowed again once the delay has passed.
                    new Handler().postDelayed(new VideoDownloadRunnable(activity, 1), activity.commentDelay);
                    // ServerValue.TIMESTAMP tells Firebase to fill in the server time when the
                    // comment is written.
                    final RecordedCommentModel recordedCommentModel = new RecordedCommentModel(activity.loginManager.getUserId(), activity.loginManager.getUserName(), string, ServerValue.TIMESTAMP, new ArrayList());
                    activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, activity.firebaseNode);
                    // The entry kept for local display gets the device clock time after it has
                    // been passed to sendRecordedComment.
                    recordedCommentModel.setPostedAt(System.currentTimeMillis());
                    final ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                    // Wrapped in a single-entry map under an empty key, then inserted at index 0
                    // so the newest comment appears first.
                    arrayMap.put("", recordedCommentModel);
                    activity.localChat.add(0, arrayMap);
                    activity.commentsAdapter.setComments(activity.localChat);
                    ((EditText) activity.binding.commentInput).setText("");
                    return;
                }
                Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                final VideoDownloadActivity activity2 = this.activity;
                Objects.requireNonNull(activity2);
                final Intent intent = new Intent(activity2, PdfViewerActivity.class);
                intent.putExtra("url", activity2.videoItem.getPdfLink());
                intent.putExtra("title", activity2.videoItem.getTitle());
                // The decryption key is added only when the flag is exactly "1", and any other
                // value opens the PDF without one.
                if ("1".equals(activity2.videoItem.getIsPdfEncrypted())) {
                    intent.putExtra("key", activity2.videoItem.getPdfEncryptionKey());
                }
                intent.putExtra("save_flag", activity2.videoItem.getSaveFlag());
                activity2.startActivity(intent);
                return;
            }
            case 2: {
                final VideoDownloadActivity activity3 = this.activity;
                // Set before any permission branch, so it stays "1" even if the permission request
                // is later refused.
                activity3.downloadFlag = "1";
                // On API 33 and above the READ_EXTERNAL_STORAGE check is skipped and the download
                // starts directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity3.startDownload(activity3.downloadItem);
                    return;
                }
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity3, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity3.startDownload(activity3.downloadItem);
                    return;
                }
                final boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity3, "android.permission.READ_EXTERNAL_STORAGE");
                // The request code lets the activity match the permission result it receives back
                // to this request.
                final int n = 10011;
                // Both branches request the permission, and the rationale case only adds an
                // explanatory toast first.
                if (showRationale) {
                    Toast.makeText(activity3, activity3.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(activity3, new String[]{ "android.permission.READ_EXTERNAL_STORAGE" }, n);
                    return;
                }
                ActivityCompat.requestPermissions(activity3, new String[]{ "android.permission.READ_EXTERNAL_STORAGE" }, n);
                return;
            }
            case 1: {
                final VideoDownloadActivity activity4 = this.activity;
                // The overlay is shown now, and a DelayedAction with code 22 is posted to it to
                // run 400 ms later.
                activity4.binding.playerOverlay.setVisibility(View.VISIBLE);
                activity4.binding.playerOverlay.postDelayed(new DelayedAction(activity4, 22), 400L);
                ((YTubePlayerView) activity4.binding.youtubePlayerView).loadVideo(app.util.AppUtils.extractYoutubeId(activity4.videoModel.getFileLink()));
                return;
            }
            case 0: {
                final VideoDownloadActivity activity5 = this.activity;
                // The dialog cannot be dismissed by tapping outside it, so the user must act
                // through its controls.
                activity5.ratingDialog.setCanceledOnTouchOutside(false);
                ((TextView) activity5.ratingDialogBinding.titleView).setText("Rate this Teacher");
                ((RatingBar) activity5.ratingDialogBinding.ratingBar).setOnRatingBarChangeListener(new RatingChangeListener(activity5, 2));
                ((Button) activity5.ratingDialogBinding.submitButton).setOnClickListener(new VideoDownloadClickListener(activity5, 6));
                // Listeners are set again on each click before the dialog is shown, and as the
                // last case it ends without a return.
                activity5.ratingDialog.show();
            }
        }
    }
}
