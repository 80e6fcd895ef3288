// A stand-in for Play services' ModuleInstallClient (play-services-base), not the real library.
// There is no Play services module store on this device: no optional module is available, and an
// install request registers its listener and fails with API_NOT_CONNECTED.
package com.google.android.gms.common.moduleinstall;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ModuleInstallClient {
    private final Context context;
    private final Set<InstallStatusListener> listeners = new CopyOnWriteArraySet<>();

    ModuleInstallClient(Context context) {
        this.context = context;
    }

    public Task<ModuleAvailabilityResponse> areModulesAvailable(OptionalModuleApi... apis) {
        return Tasks.forResult(new ModuleAvailabilityResponse(false, 0));
    }

    public Task<ModuleInstallResponse> installModules(ModuleInstallRequest request) {
        InstallStatusListener listener = request.getListener();
        if (listener != null) {
            listeners.add(listener);
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Optional module install is not available on this device")));
    }

    public Task<Boolean> unregisterListener(InstallStatusListener listener) {
        return Tasks.forResult(listeners.remove(listener));
    }
}
