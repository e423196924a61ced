package time;

/** Wall-clock time source: the current time in milliseconds. */
public final class TimeProvider {
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
