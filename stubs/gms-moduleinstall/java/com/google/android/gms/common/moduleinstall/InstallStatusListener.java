// A stand-in for Play services' InstallStatusListener (play-services-base), not the real library.
package com.google.android.gms.common.moduleinstall;

public interface InstallStatusListener {
    void onInstallStatusUpdated(ModuleInstallStatusUpdate update);
}
