package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * App event logger for purchase-funnel events (buy-now and view-details clicks): each event is written
 * to the log with its parameters.
 */
public final class AnalyticsLogger {
    public static final String TAG = "AppEvents";
    public final Context context;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    public final void logEvent(String eventName, Bundle parameters) {
        StringBuilder line = new StringBuilder(eventName);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                line.append(' ').append(key).append('=').append(parameters.get(key));
            }
        }
        Log.i(TAG, line.toString());
    }
}
