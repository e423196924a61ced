// Stand-in for record-view's RecordPermissionHandler (whether recording may start), under the shrunk name its users implement.
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean c();
}
