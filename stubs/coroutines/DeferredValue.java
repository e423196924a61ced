// Stands in for kotlinx.coroutines.Deferred (as callers name it): a value computed later; getCompleted answers it once complete.
package coroutines;

public final class DeferredValue<T> {
    private boolean completed;
    private T value;
    private Throwable error;

    public synchronized void complete(T result) {
        if (completed) return;
        this.value = result;
        this.completed = true;
    }

    public synchronized void completeExceptionally(Throwable failure) {
        if (completed) return;
        this.error = failure;
        this.completed = true;
    }

    /** The completed value; throws when not yet complete or when it failed. */
    public synchronized T getCompleted() {
        if (!completed) throw new IllegalStateException("This job has not completed yet");
        if (error instanceof RuntimeException) throw (RuntimeException) error;
        if (error != null) throw new IllegalStateException(error);
        return value;
    }
}
