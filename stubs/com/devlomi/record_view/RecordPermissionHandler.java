// Stand-in for record-view's RecordPermissionHandler (whether recording may start).
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
