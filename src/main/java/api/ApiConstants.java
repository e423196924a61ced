package api;

import app.network.ApiClient;

/** The API server's addresses, read from the setting that ApiClient resolves (system property api.base.url). */
public final class ApiConstants {
    public static final String BASE_URL = ApiClient.resolveBaseUrl();
    public static final String CLIENT_BASE_URL = BASE_URL;

    private ApiConstants() {
    }
}
