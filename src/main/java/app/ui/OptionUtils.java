package app.ui;

/** Constant the option-number filter reads before it compares. */
public final class OptionUtils {
    public static int staticValue = 0;

    private OptionUtils() {
    }
}
