package app.support;

import android.view.Choreographer;

public final class FrameCallbackRunnable implements Choreographer.FrameCallback {

    public final Runnable delegate;

    public FrameCallbackRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.Choreographer.FrameCallback
    public void doFrame(long pos) {
        this.delegate.run();
    }
}
