// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId: a stored crash report, its session and its file.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public class CrashlyticsReportWithSessionId {

    private final String report;
    private final String sessionId;
    private final File reportFile;

    public CrashlyticsReportWithSessionId(String report, String sessionId, File reportFile) {
        this.report = report;
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getReport() {
        return report;
    }

    /** The report's file. */
    public File c() {
        return reportFile;
    }

    /** The session id. */
    public String d() {
        return sessionId;
    }
}
