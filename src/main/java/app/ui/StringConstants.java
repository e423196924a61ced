package app.ui;

/** Text values the screens pass where a field has no value. */
public final class StringConstants {
    public static final String NULL_VALUE = "";

    private StringConstants() {
    }
}
