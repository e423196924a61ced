package app.callback;

import coroutines.DeferredValue;

import java.util.concurrent.CancellationException;

import futures.FutureCompleter;

import functions.Mapper;

import lambdas.Lambda;

import core.KotlinUnit;

public final class CancellationHandler extends Lambda implements Mapper {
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
            Object result = this.deferred.getCompleted();
            completer.attemptedSetting = true;
            completed = (completer.future == null || !completer.future.delegate.set(result)) ? false : true;
            if (completed) {
                completer.setCompletedNormally();
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
