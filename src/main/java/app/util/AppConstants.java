package app.util;

/** App-wide keys; the YouTube player key is a setting (system property youtube.api.key), empty when not set. */
public final class AppConstants {
    public static final String apiKey = System.getProperty("youtube.api.key", "");
    public static final String value = apiKey;

    private AppConstants() {
    }
}
