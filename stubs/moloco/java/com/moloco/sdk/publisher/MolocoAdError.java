// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    /** Why a request failed. */
    public enum ErrorType {
        SDK_INIT_ERROR,
        AD_LOAD_FAILED
    }
}
