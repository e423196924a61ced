// Stand-in for Firebase Remote Config's ConfigAutoFetch: reads the realtime update stream of an open connection and fetches when a newer template is announced.
package com.google.firebase.remoteconfig.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigAutoFetch {

    private static final Pattern TEMPLATE_VERSION = Pattern.compile("\"latestTemplateVersionNumber\"\\s*:\\s*\"?(\\d+)");

    private final HttpURLConnection connection;
    private final ConfigFetchHandler fetchHandler;

    public ConfigAutoFetch(HttpURLConnection connection, ConfigFetchHandler fetchHandler) {
        this.connection = connection;
        this.fetchHandler = fetchHandler;
    }

    /** Listens until the stream closes; each announced template version triggers a fetch. */
    public void c() {
        if (connection == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = TEMPLATE_VERSION.matcher(line);
                if (m.find() && fetchHandler != null) fetchHandler.fetch(0L);
            }
        } catch (IOException ignored) {
            // The stream ended; the caller decides whether to reconnect.
        }
    }
}
