/*
 * Wall-clock stopwatch based on System.currentTimeMillis. start records a start time, pause saves
 * the elapsed span, resume shifts the start time back by that span, and stop zeroes both.
 */
package app.alerts;

/**
 * Stopwatch that can be paused and resumed.
 */
public final class Stopwatch {

    public boolean running;
    public long elapsedMillis;
    public long startedAt;

    /**
     * When not running, the start time is recomputed so the result equals the saved span; before
     * start or after stop this gives 0.
     */
    public final long getElapsedMillis() {
        if (!this.running) {
            this.startedAt = System.currentTimeMillis() - this.elapsedMillis;
        }
        return System.currentTimeMillis() - this.startedAt;
    }

    public final void pause() {
        this.running = false;
        this.elapsedMillis = System.currentTimeMillis() - this.startedAt;
    }

    public final void resume() {
        this.running = true;
        this.startedAt = System.currentTimeMillis() - this.elapsedMillis;
    }

    public final void start() {
        this.startedAt = System.currentTimeMillis();
        this.running = true;
    }

    public final void stop() {
        this.running = false;
        this.startedAt = 0L;
        this.elapsedMillis = 0L;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long elapsed = getElapsedMillis();
        // Output is unpadded h:m:s.ms; 3723456 ms becomes "1:2:3.456".
        sb.append((elapsed / 1000) / 60 / 60);
        sb.append(':');
        sb.append((elapsed / 1000) / 60 % 60);
        sb.append(':');
        sb.append((elapsed / 1000) % 60);
        sb.append('.');
        sb.append(elapsed % 1000);
        return sb.toString();
    }
}
