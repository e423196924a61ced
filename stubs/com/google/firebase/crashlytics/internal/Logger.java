// Stand-in for Firebase Crashlytics' internal Logger: Crashlytics' log tag and level check.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {

    public static final String TAG = "FirebaseCrashlytics";

    /** The shared logger. */
    public static final Logger b = new Logger(TAG);

    private final String tag;
    private int logLevel = Log.INFO;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** Whether messages at this level are logged. */
    public boolean a(int level) {
        if (logLevel <= level) return true;
        try {
            return Log.isLoggable(tag, level);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void d(String text) {
        if (a(Log.DEBUG)) Log.d(tag, text);
    }

    public void w(String text) {
        if (a(Log.WARN)) Log.w(tag, text);
    }
}
