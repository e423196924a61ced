// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy: hands analytics events to the breadcrumb logger.
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbEventLogger;

public class AnalyticsDeferredProxy implements AnalyticsEventLogger {

    public final BreadcrumbEventLogger b;

    public AnalyticsDeferredProxy(BreadcrumbEventLogger breadcrumbs) {
        this.b = breadcrumbs;
    }

    @Override
    public void logEvent(Bundle params) {
        b.d(params);
    }
}
