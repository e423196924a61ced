/*
 * Passes the outcome of a finished deferred value on to a future completer. invoke receives the
 * completion cause: null means success and the deferred's value is set, a CancellationException
 * cancels the future, and any other throwable fails it.
 */
package app.callback;

import coroutines.DeferredValue;

import java.util.concurrent.CancellationException;

import futures.FutureCompleter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancellationHandler extends Lambda implements Function1 {
    /**
     * The completer is marked as attempted before each outcome is tried, and setCompletedNormally
     * runs only when its future exists and accepted that outcome.
     */
    public final FutureCompleter<Object> continuation;
    public final DeferredValue<Object> deferred;

    public CancellationHandler(FutureCompleter<Object> completer, DeferredValue<Object> deferredValue) {
        super(1);
        this.continuation = completer;
        this.deferred = deferredValue;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean completed;
        Throwable th = (Throwable) obj;
        if (th != null) {
            if (th instanceof CancellationException) {
                FutureCompleter<Object> completer = this.continuation;
                completer.attemptedSetting = true;
                // cancel(true) allows interruption; completed stays false when the future is null
                // or refuses the cancel.
                completed = (completer.future == null || !completer.future.delegate.cancel(true)) ? false : true;
                if (completed) {
                    completer.setCompletedNormally();
                }
            } else {
                FutureCompleter<Object> completer = this.continuation;
                completer.attemptedSetting = true;
                completed = (completer.future == null || !completer.future.setException(th)) ? false : true;
                if (completed) {
                    completer.setCompletedNormally();
                }
            }
        } else {
            FutureCompleter<Object> completer = this.continuation;
            // getCompleted is read only on this branch, where no cause was passed.
            Object result = this.deferred.getCompleted();
            completer.attemptedSetting = true;
            completed = (completer.future == null || !completer.future.delegate.set(result)) ? false : true;
            if (completed) {
                completer.setCompletedNormally();
            }
        }
        return Unit.INSTANCE;
    }
}
