package youtube;

/** The YouTube Data API key in use: the last key whose channel-videos request succeeded. */
public final class YoutubeConfig {
    public static String apiKey;
}
