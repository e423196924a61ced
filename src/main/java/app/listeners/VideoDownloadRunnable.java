/*
 * Runs one of two deferred tasks on VideoDownloadActivity: code 0 hides the loader view, and any
 * other code sets canComment true, which ends the comment cooldown started by
 * VideoDownloadClickListener2.
 */
package app.listeners;

import android.view.View;
import com.tornevo.core.activity.VideoDownloadActivity;

public final class VideoDownloadRunnable implements Runnable
{
    // Selects which task runs.
    public final int action;
    public final VideoDownloadActivity activity;

    public VideoDownloadRunnable(final VideoDownloadActivity videoDownloadActivity, final int n) {
        this.action = n;
        this.activity = videoDownloadActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.activity.binding.loaderView.setVisibility(View.GONE);
                break;
            }
            default: {
                // Every code other than 0 lands here, including the 1 posted after a comment is
                // sent.
                this.activity.canComment = true;
            }
        }
    }
}
