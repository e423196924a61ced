/*
 * Reacts to ExoPlayer control visibility changes on StreamingActivity by asking the binding's
 * controls overlay to show its controller whenever the controls become visible; other visibility
 * values are ignored.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.Objects;

public final class StreamingVisibilityListener implements PlayerControlView.VisibilityListener {

    public final StreamingActivity activity;

    public StreamingVisibilityListener(final StreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChange(final int n) {
        final StreamingActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // 0 is View.VISIBLE: the player controls were shown.
        if (n == 0) {
            activity.binding.controlsOverlay.showController();
        }
    }
}
