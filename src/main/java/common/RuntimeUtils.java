package common;

import java.util.Locale;

/** Download size text as shown on the download buttons: whole kilobytes ("0K", "512K"), else megabytes or gigabytes with one decimal. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024L * 1024L) {
            return (bytes / 1024L) + "K";
        }
        if (bytes < 1024L * 1024L * 1024L) {
            return String.format(Locale.US, "%.1fM", bytes / (1024.0 * 1024.0));
        }
        return String.format(Locale.US, "%.1fG", bytes / (1024.0 * 1024.0 * 1024.0));
    }
}
