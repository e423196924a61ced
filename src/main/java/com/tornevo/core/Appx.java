package com.tornevo.core;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** The application: holds the process-wide context that helpers read. */
public class Appx extends Application {
    public static Context appContext;
    public static Context context;
    public static Context executorDispatcher;
    public static Appx instance;
    public static Appx d;
    public boolean screenshotPinVerified;

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        d = this;
        appContext = getApplicationContext();
        context = appContext;
        executorDispatcher = appContext;
    }

    /** The developer's screenshot PIN matched the one in remote config: screenshots stay allowed. */
    public void onPinVerified() {
        screenshotPinVerified = true;
        Log.d("Appx", "screenshot PIN verified");
    }
}
