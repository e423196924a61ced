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

    /** Sets the named font family on the text view: a font file under assets/fonts if present, else the system family. */
    public final void loadFont(String fontFamily, android.widget.TextView textView, android.content.Context context) {
        if (fontFamily == null || fontFamily.isEmpty() || textView == null) {
            return;
        }
        android.graphics.Typeface typeface;
        try {
            typeface = android.graphics.Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFamily + ".ttf");
        } catch (RuntimeException e) {
            typeface = android.graphics.Typeface.create(fontFamily, android.graphics.Typeface.NORMAL);
        }
        textView.setTypeface(typeface);
    }
}
