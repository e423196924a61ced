package app.ui;

/** Constant the option filters read before they compare. */
public final class FilterConstants {
    public static int staticValue = 0;

    private FilterConstants() {
    }
}
