// A stand-in for Play services' ModuleAvailabilityResponse (play-services-base), not the real library.
package com.google.android.gms.common.moduleinstall;

/**
 * Holds the values as given; this build's client always passes false and 0.
 */
public class ModuleAvailabilityResponse {
    private final boolean modulesAvailable;
    private final int availabilityStatus;

    public ModuleAvailabilityResponse(boolean modulesAvailable, int availabilityStatus) {
        this.modulesAvailable = modulesAvailable;
        this.availabilityStatus = availabilityStatus;
    }

    public boolean areModulesAvailable() {
        return modulesAvailable;
    }

    public int getAvailabilityStatus() {
        return availabilityStatus;
    }
}
