/*
 * Routes clicks from the controls of a YouTube player screen, with the action chosen by the mode
 * number fixed when the listener is built. Each mode reads or writes fields of the activity it was
 * given (the player, the full-screen flag, view bindings, the content model and the comment key),
 * then returns. Modes 0 to 5 enter full screen, exit full screen, open comments, restore the
 * normal screen, start storage access and seek forward, and any other value resumes playback.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.edudrive.exampur.R;
import com.google.android.youtube.player.YouTubePlayer;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public final class YoutubePlayerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values outside 0 to 5 fall to the play branch.
     */
    public final int mode;
    public final CoreYoutubePlayer2Activity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 5: {
                // Skip forward by five seconds
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                YouTubePlayer youTubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
                // The player may not be ready yet, so the click does nothing until it exists.
                if (youTubePlayer != null) {
                    int n = youTubePlayer.getCurrentTimeMillis();
                    // The position is read then shifted, so a click at 12000 ms seeks to 17000 ms;
                    // the sum is not clamped here.
                    coreYoutubePlayer2Activity.youTubePlayer.seekToMillis(n + 5000);
                }
                return;
            }
            case 4: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                // The request type is set before any branch, so it is already in place whichever
                // path runs.
                coreYoutubePlayer2Activity.storageRequestType = "1";
                // On API 33 and above there is no runtime check of READ_EXTERNAL_STORAGE here, and
                // the granted path runs at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    coreYoutubePlayer2Activity.onStoragePermissionGranted();
                } else if (PermissionChecker.checkSelfPermission(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    coreYoutubePlayer2Activity.onStoragePermissionGranted();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(coreYoutubePlayer2Activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(coreYoutubePlayer2Activity, coreYoutubePlayer2Activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(coreYoutubePlayer2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    ActivityCompat.requestPermissions(coreYoutubePlayer2Activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;
            }
            case 3: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                // The flag is cleared before the layout call, so restoreNormalScreen sees the
                // activity as out of full screen.
                coreYoutubePlayer2Activity.isFullScreen = false;
                coreYoutubePlayer2Activity.restoreNormalScreen();
                return;
            }
            case 2: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                Intent intent = new Intent(coreYoutubePlayer2Activity, AllCommentsActivity.class);
                // The comments screen gets the content title and the comment key as the extras
                // "title" and "key".
                intent.putExtra("title", coreYoutubePlayer2Activity.contentModel.getTitle());
                intent.putExtra("key", coreYoutubePlayer2Activity.commentKey);
                coreYoutubePlayer2Activity.startActivity(intent);
                return;
            }
            case 1: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                coreYoutubePlayer2Activity.isFullScreen = false;
                coreYoutubePlayer2Activity.exitFullScreen();
                return;
            }
            case 0: {
                // Switch to landscape full screen
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                coreYoutubePlayer2Activity.isFullScreen = true;
                // Any exception from hiding the action bar is ignored, so the rest of the
                // full-screen layout still runs.
                try {
                    coreYoutubePlayer2Activity.getActionBarCompat().hide();
                }
                catch (Exception exception) {
                }
                // 6 is the sensor landscape orientation constant, which allows either landscape
                // direction.
                coreYoutubePlayer2Activity.setRequestedOrientation(6);
                // -1 is MATCH_PARENT, so the player root fills the screen once requestLayout runs.
                coreYoutubePlayer2Activity.playerBinding.rootView.getLayoutParams().height = -1;
                coreYoutubePlayer2Activity.playerBinding.rootView.getLayoutParams().width = -1;
                coreYoutubePlayer2Activity.playerBinding.rootView.requestLayout();
                coreYoutubePlayer2Activity.fullScreenButton.setVisibility(View.GONE);
                coreYoutubePlayer2Activity.exitFullScreenButton.setVisibility(View.VISIBLE);
                coreYoutubePlayer2Activity.fullScreenControls.setVisibility(View.VISIBLE);
                // INVISIBLE hides the bottom layout but keeps its space, unlike GONE.
                coreYoutubePlayer2Activity.bottomLayout.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                YouTubePlayer youTubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
                if (youTubePlayer != null) {
                    youTubePlayer.play();
                    // The buttons are swapped only when play was called, so they stay in step with
                    // the player.
                    coreYoutubePlayer2Activity.playButton.setVisibility(View.GONE);
                    coreYoutubePlayer2Activity.pauseButton.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    public YoutubePlayerClickListener(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int n) {
        this.mode = n;
        this.activity = coreYoutubePlayer2Activity;
    }
}
