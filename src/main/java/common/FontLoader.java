package common;

/**
 * App-wide screen state: whether screenshots and screen recording are blocked (they are, until the
 * developer PIN activates screenshots), whether screens must be secure, and whether a restart is pending
 * after the screenshot setting changed. Test screens keep one instance for their option views.
 */
public final class FontLoader {
    public static boolean screenshotBlocked = true;
    public static boolean recordingBlocked = false;
    public static boolean secureScreenRequired = false;
    public static boolean screenshotDisabled = false;
    public static boolean pendingRestart = false;

    public FontLoader() {
    }
}
