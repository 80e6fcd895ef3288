// A stand-in for Play services' OptionalModuleApi (play-services-base), not the real library:
// an API whose code ships as an optional module that may have to be installed first.
package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

public interface OptionalModuleApi {
    Feature[] getOptionalFeatures();
}
