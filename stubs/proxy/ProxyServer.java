// Stands in for the video cache proxy (AndroidVideoCache's HttpProxyCacheServer, as callers name it): videos kept in the app's cache
// folder under a name made from their URL are played from that file; others stream from their URL. This stand-in does not run the
// local caching HTTP proxy, so it only serves what is already in the folder.
package proxy;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ProxyServer {
    public final File cacheRoot;

    public ProxyServer(Context context) {
        this.cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    /** Whether the video at this URL is fully held in the cache folder. */
    public boolean isCached(String url) {
        File file = cacheFile(url);
        return file.exists() && file.length() > 0;
    }

    /** The address to play the video from: its cached file when held, else the URL itself. */
    public String getProxyUrl(String url) {
        return isCached(url) ? Uri.fromFile(cacheFile(url)).toString() : url;
    }

    public File cacheFile(String url) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            name = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            name = Integer.toHexString(url.hashCode());
        }
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String extension = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
        return new File(cacheRoot, name + extension);
    }
}
