/*
 * Handles the control and comment clicks of a recorded YouTube player screen, with the
 * constructor's mode picking the action. Mode 0 enters full screen, mode 1 posts a comment, mode 2
 * leaves full screen and mode 3 loads the quiz tied to the video. Mode 4 opens a file picker after
 * checking storage permission, mode 5 rewinds five seconds, and any other mode pauses playback.
 * The listener keeps no state of its own; it reads and changes the activity's fields, such as the
 * player, the comment list and the canComment flag that rate-limits comments.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.RecordedCommentModel;
import com.edudrive.exampur.R;
import com.google.firebase.database.ServerValue;

import logging.Logger2;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;

public final class YoutubePlayerClickListener2
implements View.OnClickListener {
    public final int mode;
    public final CoreYoutubePlayer2Activity activity;

    public final void onClick(View view) {
        CoreYoutubePlayer2Activity coreYoutubePlayer2Activity;
        switch (this.mode) {
            default: {
                // With no player the break leaves the switch and reaches the rewind code, whose
                // own null check returns, so the click does nothing.
                if (this.activity.youTubePlayer == null) break;
                this.activity.pauseButton.setVisibility(View.GONE);
                this.activity.playButton.setVisibility(View.VISIBLE);
                this.activity.youTubePlayer.pause();
                return;
            }
            case 0: {
                // Switch the player to landscape full screen.
                this.activity.isFullScreen = true;
                // Any exception from hiding the action bar is swallowed, so the layout changes
                // below still run.
                try {
                    this.activity.getPlayerActionBar().hide();
                }
                catch (Exception exception) {
                }
                coreYoutubePlayer2Activity = this.activity;
                coreYoutubePlayer2Activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                coreYoutubePlayer2Activity.setRequestedOrientation(6);
                coreYoutubePlayer2Activity.rootLayout.setBackground(coreYoutubePlayer2Activity.getResources().getDrawable(R.color.black));
                coreYoutubePlayer2Activity.controlsLayout.setBackground(coreYoutubePlayer2Activity.getResources().getDrawable(R.color.black));
                coreYoutubePlayer2Activity.primaryText.setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.white));
                coreYoutubePlayer2Activity.secondaryText.setTextColor(coreYoutubePlayer2Activity.getResources().getColor(R.color.white));
                coreYoutubePlayer2Activity.playButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                coreYoutubePlayer2Activity.pauseButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                coreYoutubePlayer2Activity.forwardButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                coreYoutubePlayer2Activity.rewindButton.setImageDrawable(coreYoutubePlayer2Activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                coreYoutubePlayer2Activity.playerContainer.getLayoutParams().height = -1;
                coreYoutubePlayer2Activity.playerContainer.getLayoutParams().width = -1;
                coreYoutubePlayer2Activity.headerLayout.setVisibility(View.GONE);
                coreYoutubePlayer2Activity.fullScreenExitView.setVisibility(View.VISIBLE);
                ((ScrollView)coreYoutubePlayer2Activity.binding.scrollView).setVisibility(View.GONE);
                return;
            }
            case 1: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity2 = this.activity;
                String string = coreYoutubePlayer2Activity2.binding.commentInput.getText().toString();
                // A blocked user is stopped before the text is checked, so they see the disabled
                // message even with an empty box.
                if (coreYoutubePlayer2Activity2.userStatus.isUserBlocked()) {
                    Toast.makeText(coreYoutubePlayer2Activity2, coreYoutubePlayer2Activity2.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (string.length() > 0) {
                    // canComment gates posting. It is cleared here and DelayedAction2 with code 12
                    // is posted to run after commentDelay milliseconds; while the flag is false
                    // the user gets the wait message instead.
                    if (coreYoutubePlayer2Activity2.canComment) {
                        // Block further comments until the delay has passed.
                        coreYoutubePlayer2Activity2.canComment = false;
                        new Handler().postDelayed(new DelayedAction2(coreYoutubePlayer2Activity2, 12), coreYoutubePlayer2Activity2.commentDelay);
                        // The model is sent with ServerValue.TIMESTAMP, a placeholder the Firebase
                        // database replaces with its server time; setPostedAt then gives this
                        // object the device time before it goes into the list.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(coreYoutubePlayer2Activity2.loginManager.getUserId(), coreYoutubePlayer2Activity2.loginManager.getName(), string, ServerValue.TIMESTAMP, new ArrayList<>());
                        coreYoutubePlayer2Activity2.commentViewModel.sendRecordedComment(recordedCommentModel, coreYoutubePlayer2Activity2.videoKey);
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        // The comment is wrapped in a one-entry map with an empty key and put at
                        // index 0, so the newest comment shows first in the adapter straight away.
                        ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<String, RecordedCommentModel>();
                        arrayMap.put("", recordedCommentModel);
                        coreYoutubePlayer2Activity2.commentList.add(0, arrayMap);
                        ((app.ui.adapter.CommentsAdapter) coreYoutubePlayer2Activity2.commentAdapter).setComments(coreYoutubePlayer2Activity2.commentList);
                        coreYoutubePlayer2Activity2.binding.commentInput.setText("");
                        return;
                    }
                    // The wait message gets commentDelay in whole seconds: 30000 ms shows 30, and
                    // 12500 ms shows 12 because of integer division.
                    Toast.makeText(coreYoutubePlayer2Activity2, String.format(coreYoutubePlayer2Activity2.getResources().getString(R.string.wait_30secs), coreYoutubePlayer2Activity2.commentDelay / 1000), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(coreYoutubePlayer2Activity2, coreYoutubePlayer2Activity2.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                this.activity.isFullScreen = false;
                this.activity.exitFullScreen();
                return;
            }
            case 3: {
                coreYoutubePlayer2Activity = this.activity;
                Logger2.debug("onCreate: \n" + coreYoutubePlayer2Activity.videoModel.getQuizTitleId() + "\n" + coreYoutubePlayer2Activity.loginManager.getUserId());
                coreYoutubePlayer2Activity.quizViewModel.fetchQuizByTitleId(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.videoModel.getQuizTitleId());
                return;
            }
            case 4: {
                // selectionMode is set before any permission branch, so it is already "2" whether
                // the picker opens now or after the permission result.
                this.activity.selectionMode = "2";
                // From API 33 on, the picker opens without a READ_EXTERNAL_STORAGE check.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.activity.openFilePicker();
                    return;
                }
                if (PermissionChecker.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    this.activity.openFilePicker();
                    return;
                }
                // Both remaining branches request the permission with code 10011, which reaches
                // the activity's permission result callback; the rationale branch only adds a
                // toast first.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                return;
            }
            // Mode 5 has no body; it leaves the switch and runs the rewind below, as does the
            // default branch when there is no player.
            case 5: 
        }
        // Rewind five seconds.
        if (this.activity.youTubePlayer == null) return;
        // The target is five seconds before the current position, so a player at 12000 ms seeks to
        // 7000 ms.
        int position = this.activity.youTubePlayer.getCurrentTimeMillis() - 5000;
        this.activity.youTubePlayer.seekToMillis(position);
    }

    public YoutubePlayerClickListener2(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int mode) {
        this.mode = mode;
        this.activity = coreYoutubePlayer2Activity;
    }
}
