// Stands in for androidx.profileinstaller's ProfileInstaller, with its result callback DiagnosticsCallback.
package androidx.profileinstaller;

public final class ProfileInstaller {
    /** Receives a profile-install result code with its data. */
    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }
}
