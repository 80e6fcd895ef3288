// A stand-in for Fyber Marketplace's initialisation listener (not the real library): only the status enum the
// app's switch tables name.
package com.fyber.inneractive.sdk.external;

public interface OnFyberMarketplaceInitializedListener {

    enum FyberInitStatus {
        SUCCESSFULLY,
        FAILED_NO_KITS_DETECTED,
        FAILED,
        INVALID_APP_ID
    }
}
