// Stands in for Play Core's install progress listener (com.google.android.play.core.install.InstallStateUpdatedListener).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
