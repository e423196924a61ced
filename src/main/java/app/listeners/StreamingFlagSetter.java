/*
 * Runnable that sets one flag on StreamingActivity each time it runs: variant 0 clears isLoading,
 * and every other variant sets isReady. The variant is fixed at construction, and no other state
 * is touched.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;

public final class StreamingFlagSetter implements Runnable {
    public final int variant;
    public final StreamingActivity activity;

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                this.activity.isLoading = false;
                return;
            default:
                this.activity.isReady = true;
                return;
        }
    }

    public StreamingFlagSetter(StreamingActivity streamingActivity, int i10) {
        this.variant = i10;
        this.activity = streamingActivity;
    }
}
