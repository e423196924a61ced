// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient: the realtime-update stream's connection state, retries with backoff, and error reporting to listeners.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ConfigRealtimeHttpClient {

    public static final int MAXIMUM_RETRIES = 8;

    public interface ErrorListener {
        void onError(FirebaseRemoteConfigException error);
    }

    /** Connection attempts left before giving up. */
    public int c = MAXIMUM_RETRIES;

    public final ConfigMetadataClient o;
    public final ConfigFetchHandler fetchHandler;
    public final List<ErrorListener> listeners = new ArrayList<>();
    public boolean httpConnectionRunning;
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private Runnable connect;

    public ConfigRealtimeHttpClient(ConfigMetadataClient metadataClient, ConfigFetchHandler fetchHandler) {
        this.o = metadataClient;
        this.fetchHandler = fetchHandler;
    }

    /** The action that opens the stream again; retries run it. */
    public synchronized void setConnectAction(Runnable connect) {
        this.connect = connect;
    }

    public void b(HttpURLConnection connection) {
        if (connection == null) return;
        connection.disconnect();
        try {
            connection.getInputStream().close();
            if (connection.getErrorStream() != null) connection.getErrorStream().close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }

    /** Whether an HTTP status is worth retrying. */
    public boolean d(Integer statusCode) {
        int code = statusCode;
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** The server's error message from an error body, or a generic one. */
    public String f(InputStream errorStream) {
        if (errorStream == null) return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) body.append(line);
        } catch (IOException ignored) {
            // Use what was read.
        }
        return body.length() == 0 ? "Unable to connect to the server, access is forbidden. HTTP status code: 403" : body.toString();
    }

    public synchronized void g(FirebaseRemoteConfigException error) {
        for (ErrorListener listener : listeners) listener.onError(error);
    }

    /** Reconnects while attempts remain; otherwise reports that updates are unavailable. */
    public synchronized void h() {
        if (c > 0) {
            c--;
            Runnable action = connect;
            if (action != null) scheduler.schedule(action, 0L, TimeUnit.MILLISECONDS);
        } else {
            g(new FirebaseRemoteConfigException("Unable to connect to the server. Check your connection and try again.",
                    FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
        }
    }

    public synchronized void i(boolean running) {
        this.httpConnectionRunning = running;
    }

    public ConfigAutoFetch k(HttpURLConnection connection) {
        return new ConfigAutoFetch(connection, fetchHandler);
    }

    /** Counts one more failed stream and waits out the backoff for it. */
    public synchronized void l(Date now) {
        int failed = o.getNumFailedRealtimeStreams() + 1;
        int step = Math.min(failed, ConfigFetchHandler.k.length) - 1;
        long backoffMillis = TimeUnit.MINUTES.toMillis(ConfigFetchHandler.k[step]);
        o.d(failed, new Date(now.getTime() + backoffMillis));
    }
}
