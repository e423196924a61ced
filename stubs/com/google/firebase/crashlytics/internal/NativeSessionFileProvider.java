// Stand-in for Firebase Crashlytics' NativeSessionFileProvider: the files a native crash left for one session (none when no NDK reporter is present).
package com.google.firebase.crashlytics.internal;

import java.io.File;

public interface NativeSessionFileProvider {

    File getMinidumpFile();
}
