package app.alerts;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppUtils;

/** Keeps, per API (by its version key), when its data was last fetched from the server, in the app's preferences. */
public final class ApiVersionHelper {
    public final SharedPreferences prefs;

    public ApiVersionHelper(Context context) {
        this.prefs = AppUtils.getPrefs(context);
    }

    /** Records that the API's data has just been fetched. */
    public final void updateVersion(String key) {
        this.prefs.edit().putLong(key, System.currentTimeMillis()).apply();
    }

    /** When the API's data was last fetched; 0 when never. */
    public final long getVersion(String key) {
        return this.prefs.getLong(key, 0L);
    }
}
