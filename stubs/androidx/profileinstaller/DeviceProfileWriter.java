// Stands in for androidx.profileinstaller's DeviceProfileWriter: it holds the callback that install results are reported to.
package androidx.profileinstaller;

public final class DeviceProfileWriter {
    public final ProfileInstaller.DiagnosticsCallback mDiagnostics;

    public DeviceProfileWriter(ProfileInstaller.DiagnosticsCallback callback) {
        this.mDiagnostics = callback;
    }
}
