// Stands in for Play Core 1.x's Task (com.google.android.play.core.tasks.Task): a result or failure, with listeners called on the main thread once it is
// complete (at once posted when it already is).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<ResultT> {
    private boolean complete;
    private ResultT result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.setException(e);
        return task;
    }

    public synchronized void setResult(ResultT value) {
        if (complete) throw new IllegalStateException("Task is already complete");
        result = value;
        complete = true;
        flush();
    }

    public synchronized void setException(Exception e) {
        if (complete) throw new IllegalStateException("Task is already complete");
        exception = e;
        complete = true;
        flush();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized ResultT getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<ResultT> addOnSuccessListener(final OnSuccessListener<? super ResultT> listener) {
        whenDone(() -> {
            if (exception == null) listener.onSuccess(result);
        });
        return this;
    }

    public Task<ResultT> addOnFailureListener(final OnFailureListener listener) {
        whenDone(() -> {
            if (exception != null) listener.onFailure(exception);
        });
        return this;
    }

    public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
        whenDone(() -> listener.onComplete(this));
        return this;
    }

    private synchronized void whenDone(Runnable action) {
        pending.add(action);
        if (complete) flush();
    }

    private void flush() {
        final List<Runnable> ready = new ArrayList<>(pending);
        pending.clear();
        if (ready.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable r : ready) r.run();
        });
    }
}
