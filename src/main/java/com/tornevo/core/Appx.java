package com.tornevo.core;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/** The application: holds the process-wide context that helpers read. */
public class Appx extends Application {
    public static Context appContext;
    public static Context context;
    public static Context executorDispatcher;
    public static Appx instance;
    public static Appx d;
    /** The video cache proxy shared by the short-video screens, made on first use. */
    public proxy.ProxyServer cache;
    public static com.tonyodev.fetch2.Fetch downloadManager;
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
        downloadManager = new com.tonyodev.fetch2.Fetch(this);
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApplicationId(getString(com.edudrive.exampur.R.string.firebase_application_id))
                    .setProjectId(getString(com.edudrive.exampur.R.string.firebase_project_id)).setApiKey(getString(com.edudrive.exampur.R.string.firebase_api_key)).build());
        }
    }

    /** The developer's screenshot PIN matched the one in remote config: screenshots stay allowed. */
    public void onPinVerified() {
        screenshotPinVerified = true;
        Log.d("Appx", "screenshot PIN verified");
    }
}
