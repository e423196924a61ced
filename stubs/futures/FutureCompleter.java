// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (as callers name it): completes the future handed out
// for a callback-based operation; attemptedSetting records that a result was offered, setCompletedNormally drops the future once set.
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter<T> {
    public boolean attemptedSetting;
    public CompleterFuture<T> future;

    public FutureCompleter() {
        this.future = new CompleterFuture<>();
    }

    /** The future was completed through this completer: it no longer holds it. */
    public void setCompletedNormally() {
        this.future = null;
    }

    /** The future handed to callers: a settable delegate that takes the value, the failure or the cancellation. */
    public static final class CompleterFuture<T> {
        public final Delegate<T> delegate = new Delegate<>();

        public boolean setException(Throwable error) {
            return delegate.completeExceptionally(error);
        }
    }

    public static final class Delegate<T> extends CompletableFuture<T> {
        public boolean set(T value) {
            return complete(value);
        }
    }
}
