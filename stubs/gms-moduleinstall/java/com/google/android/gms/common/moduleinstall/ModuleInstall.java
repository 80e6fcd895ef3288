// A stand-in for Play services' ModuleInstall (play-services-base), not the real library:
// hands out the client that checks and installs optional modules.
package com.google.android.gms.common.moduleinstall;

import android.content.Context;

public final class ModuleInstall {
    private ModuleInstall() {
    }

    public static ModuleInstallClient getClient(Context context) {
        return new ModuleInstallClient(context);
    }
}
