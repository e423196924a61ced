// Stand-in for Firebase Crashlytics' breadcrumb logger: keeps the latest analytics events as breadcrumbs for a crash report.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbEventLogger {

    public static final int MAX_BREADCRUMBS = 64;

    private final List<Bundle> breadcrumbs = new ArrayList<>();

    /** Records one event. */
    public synchronized void d(Bundle params) {
        breadcrumbs.add(params);
        if (breadcrumbs.size() > MAX_BREADCRUMBS) breadcrumbs.remove(0);
    }

    public synchronized List<Bundle> getBreadcrumbs() {
        return new ArrayList<>(breadcrumbs);
    }
}
