package app.time;

/** Clock of the device: the current time in milliseconds. */
public final class TimeSource {
    public final Long now() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
