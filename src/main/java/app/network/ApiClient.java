package app.network;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tornevo.core.Appx;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for {@link AppApi}. The base URL is a setting: the system property
 * {@code api.base.url}, else {@code api.base.url} in the classpath resource {@code api.properties},
 * else {@link #DEFAULT_BASE_URL}. The Vimeo player's address is read the same way from {@code vimeo.player.url}.
 */
public final class ApiClient {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    public static String CLIENT_BASE_URL = resolveBaseUrl();
    public static final String VIMEO_PLAYER_URL_PROPERTY = "vimeo.player.url";
    public static final String DEFAULT_VIMEO_PLAYER_URL = "https://player.vimeo.com/";

    public static ApiClient ourInstance;

    public final String baseUrl;
    public final OkHttpClient okHttpClient;
    public final Retrofit retrofit;
    public final AppApi api;

    public ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
        Gson gson = new GsonBuilder().setLenient().create();
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                .build();
        this.api = retrofit.create(AppApi.class);
    }

    public static synchronized ApiClient getInstance() {
        String url = resolveBaseUrl();
        if (ourInstance == null || !ourInstance.baseUrl.equals(url)) {
            CLIENT_BASE_URL = url;
            ourInstance = new ApiClient(url);
        }
        return ourInstance;
    }

    public static ApiClient getClient() {
        return getInstance();
    }

    public static AppApi get() {
        return getInstance().getApi();
    }

    public AppApi getApi() {
        return api;
    }

    public AppApi getService() {
        return api;
    }

    public AppApi getApiService() {
        return api;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public static String getBaseUrl() {
        return resolveBaseUrl();
    }

    public static String resolveBaseUrl() {
        return resolveUrl(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * The API of the Vimeo player's address for the video (its {@code config}), built as this client is but without
     * the app's session headers.
     */
    public static AppApi vimeoPlayer(String videoId) {
        OkHttpClient.Builder client = getInstance().okHttpClient.newBuilder();
        client.interceptors().clear();
        return getInstance().retrofit.newBuilder().client(client.build())
                .baseUrl(resolveUrl(VIMEO_PLAYER_URL_PROPERTY, DEFAULT_VIMEO_PLAYER_URL) + "video/" + videoId + "/").build().create(AppApi.class);
    }

    static String resolveUrl(String property, String def) {
        String url = System.getProperty(property);
        if (url == null || url.trim().isEmpty()) {
            url = readResourceBaseUrl(property);
        }
        if (url == null || url.trim().isEmpty()) {
            url = def;
        }
        url = url.trim();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    private static String readResourceBaseUrl(String property) {
        try (InputStream in = ApiClient.class.getClassLoader() == null ? null
                : ApiClient.class.getClassLoader().getResourceAsStream("api.properties")) {
            if (in == null) {
                return null;
            }
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty(property);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Signed-in session token and user id, as UserSession keeps them in the default SharedPreferences. */
    public static String sessionValue(String key, String def) {
        Context context = Appx.appContext;
        if (context == null) {
            return def;
        }
        try {
            return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
        } catch (RuntimeException e) {
            return def;
        }
    }

    /**
     * Adds the app's headers. A request carrying {@code authorize: false} (AppApi's calls to outside URLs) is sent
     * without the session headers.
     */
    public static final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            if ("false".equals(request.header("authorize"))) {
                builder.removeHeader("authorize");
                return chain.proceed(builder.build());
            }
            builder.header("Accept", "application/json");
            builder.header("source", "android");
            String token = sessionValue("token", "");
            if (token != null && !token.isEmpty()) {
                builder.header("Authorization", token);
            }
            String userId = sessionValue("userid", "-2");
            if (userId != null) {
                builder.header("User-ID", userId);
            }
            return chain.proceed(builder.build());
        }
    }
}
