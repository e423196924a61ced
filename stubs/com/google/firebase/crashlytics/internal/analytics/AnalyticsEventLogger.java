// Stand-in for Firebase Crashlytics' AnalyticsEventLogger: where Crashlytics sends analytics events.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {

    void logEvent(Bundle params);
}
