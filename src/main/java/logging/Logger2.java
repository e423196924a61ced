package logging;

import android.util.Log;

import java.util.Locale;

/** The app's debug logger: writes through android.util.Log; a message with arguments is a String.format pattern. */
public final class Logger2 {
    public static final String TAG = "Exampur";

    private Logger2() {
    }

    private static String text(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.US, message, args);
        } catch (RuntimeException e) {
            return message;
        }
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    public static void b(String message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, text(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, text(message, args));
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }

    public static void warn(Throwable throwable, String message) {
        Log.w(TAG, message, throwable);
    }
}
