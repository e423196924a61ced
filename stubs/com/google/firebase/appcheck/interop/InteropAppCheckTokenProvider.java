// Stand-in for Firebase App Check's InteropAppCheckTokenProvider: what other Firebase parts ask for the App Check token.
package com.google.firebase.appcheck.interop;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckTokenResult;

public interface InteropAppCheckTokenProvider {

    Task<AppCheckTokenResult> getToken(boolean forceRefresh);
}
