package app.listeners;

import com.tornevo.core.activity.StreamingActivity;

/** Delayed task of the streaming player; kind 1 ends the comment cooldown so the user may comment again. */
public final class StreamingRunnable implements Runnable {
    public final StreamingActivity activity;
    public final int kind;

    public StreamingRunnable(StreamingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.activity.canComment = true;
        }
    }
}
