/*
 * Routes clicks on the streaming screen to one of ten actions, chosen by the mode number fixed at
 * construction, so one class can serve many views. Each branch reads and writes public state on
 * the StreamingActivity it was given: the video model, bindings, dialogs, view models and the
 * comment list and cooldown flag. The settings branch wires the speed row to a new listener in
 * mode 9, which reaches the default branch and opens the speed picker, so that flow runs as two
 * clicks in order.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PlayerSettingsAdapter;
import app.util.AppUtils;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.RecordedCommentModel;
import com.edudrive.exampur.R;
import com.google.firebase.database.ServerValue;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own besides the target activity and the mode, so each instance always
 * performs the same action.
 */
public final class StreamingClickListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int mode;

    public StreamingClickListener(StreamingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 8 have their own branch; 9 and any other value fall to the default
        // speed-picker branch.
        switch (this.mode) {
            case 0:
                StreamingActivity streamingActivity = this.activity;
                streamingActivity.quizViewModel.fetchQuizByTitleId(streamingActivity, streamingActivity.videoModel.getQuizTitleId());
                return;
            case 1:
                StreamingActivity streamingActivity1 = this.activity;
                Intent pdfIntent = new Intent(streamingActivity1, PdfViewerActivity.class);
                pdfIntent.putExtra("url", streamingActivity1.videoModel.getPdfLink());
                pdfIntent.putExtra("title", streamingActivity1.videoModel.getTitle());
                // The literal comes first so a null flag simply means no key is attached and the
                // viewer receives no "key" extra.
                if ("1".equals(streamingActivity1.videoModel.getIsPdfEncrypted())) {
                    pdfIntent.putExtra("key", streamingActivity1.videoModel.getPdfEncryptionKey());
                }
                pdfIntent.putExtra("save_flag", streamingActivity1.videoModel.getSaveFlag());
                streamingActivity1.startActivity(pdfIntent);
                return;
            case 2:
                StreamingActivity streamingActivity2 = this.activity;
                // The download type is set before any permission path so it is already in place
                // whichever branch later leads to the download.
                streamingActivity2.downloadType = "1";
                // Storage permission is only requested below API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    streamingActivity2.onStoragePermissionGranted();
                    return;
                } else if (PermissionChecker.checkSelfPermission(streamingActivity2, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    streamingActivity2.onStoragePermissionGranted();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(streamingActivity2, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(streamingActivity2, streamingActivity2.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(streamingActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                } else {
                    ActivityCompat.requestPermissions(streamingActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 3:
                StreamingActivity streamingActivity3 = this.activity;
                String comment = streamingActivity3.binding.commentInput.getText().toString();
                if (streamingActivity3.userModel.isUserBlocked()) {
                    Toast.makeText(streamingActivity3, streamingActivity3.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                } else if (comment.length() <= 0) {
                    Toast.makeText(streamingActivity3, streamingActivity3.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!streamingActivity3.canComment) {
                    // The wait is shown in whole seconds by integer division, so a cooldown of
                    // 30000 ms reads 30 and 1500 ms reads 1.
                    Toast.makeText(streamingActivity3, String.format(streamingActivity3.getResources().getString(R.string.wait_30secs), Integer.valueOf(streamingActivity3.commentCooldownMillis / 1000)), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Block further comments until the cooldown runnable fires
                    streamingActivity3.canComment = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new StreamingRunnable(streamingActivity3, 1), streamingActivity3.commentCooldownMillis);
                    // The server timestamp placeholder goes into the model that is sent, while the
                    // local copy is stamped below with the device clock so it can be shown at
                    // once.
                    RecordedCommentModel commentModel = new RecordedCommentModel(streamingActivity3.loginManager.getUserId(), streamingActivity3.loginManager.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList<RecordedCommentModel>());
                    streamingActivity3.commentViewModel.sendRecordedComment(commentModel, streamingActivity3.commentsKey);
                    commentModel.setPostedAt(System.currentTimeMillis());
                    ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                    // Each list entry is a one-item map from key to comment; this local entry uses
                    // an empty key.
                    arrayMap.put("", commentModel);
                    // Inserting at index 0 puts the new comment at the top of the list before the
                    // adapter is refreshed and the input is cleared.
                    streamingActivity3.commentList.add(0, arrayMap);
                    ((app.ui.adapter.CommentsAdapter) streamingActivity3.commentAdapter).setComments(streamingActivity3.commentList);
                    streamingActivity3.binding.commentInput.setText("");
                    return;
                }
            case 4:
                StreamingActivity streamingActivity4 = this.activity;
                Intent intent = new Intent(streamingActivity4, AllCommentsActivity.class);
                intent.putExtra("title", streamingActivity4.videoModel.getTitle());
                intent.putExtra("key", streamingActivity4.commentsKey);
                streamingActivity4.startActivity(intent);
                return;
            case 5:
                StreamingActivity streamingActivity5 = this.activity;
                // The quality row is hidden each time the dialog opens, and the speed text is
                // refreshed from the current playback speed.
                streamingActivity5.settingsDialogBinding.qualityLayout.setVisibility(View.GONE);
                streamingActivity5.settingsDialogBinding.speedText.setText(streamingActivity5.playbackSpeed);
                streamingActivity5.settingsDialogBinding.qualityLayout.setOnClickListener(new DialogClickListener2(streamingActivity5, 7));
                // Mode 9 has no case of its own, so this click runs the default branch.
                streamingActivity5.settingsDialogBinding.speedLayout.setOnClickListener(new StreamingClickListener(streamingActivity5, 9));
                streamingActivity5.settingsDialog.show();
                return;
            case 6:
                StreamingActivity streamingActivity6 = this.activity;
                if (streamingActivity6.isFullScreen) {
                    streamingActivity6.exitFullScreen();
                    return;
                } else {
                    streamingActivity6.enterFullScreen();
                    return;
                }
            case 7:
                // Delegates to the main action button's own click handling instead of repeating
                // its logic.
                this.activity.binding.actionButton.performClick();
                return;
            case 8:
                StreamingActivity streamingActivity8 = this.activity;
                // Sends the rating with the course, video and YouTube flag, then closes the rating
                // dialog whatever the request's outcome.
                streamingActivity8.ratingViewModel.rateTeacher(streamingActivity8, streamingActivity8.videoModel.getCourseId(), streamingActivity8.videoModel.getId(), String.valueOf(streamingActivity8.videoModel.getYtFlag()), streamingActivity8.rating, streamingActivity8.progressListener);
                streamingActivity8.ratingDialog.dismiss();
                return;
            default:
                StreamingActivity streamingActivity7 = this.activity;
                // The settings dialog is closed first so only the speed list is shown.
                streamingActivity7.settingsDialog.dismiss();
                List<String> playbackSpeeds = AppUtils.getPlaybackSpeeds();
                // The current speed's position in the list marks the selected row; indexOf gives
                // -1 when the speed is not among the listed values.
                PlayerSettingsAdapter playerSettingsAdapter = new PlayerSettingsAdapter(playbackSpeeds, AppUtils.getPlaybackSpeeds().indexOf(streamingActivity7.playbackSpeed), true, streamingActivity7::onOptionSelected);
                ((RecyclerView) streamingActivity7.speedListBinding.recyclerView).setLayoutManager(new LinearLayoutManager(streamingActivity7));
                ((RecyclerView) streamingActivity7.speedListBinding.recyclerView).setAdapter(playerSettingsAdapter);
                streamingActivity7.speedDialog.show();
                return;
        }
    }
}
