// Stand-in for the Moloco SDK's init protocol messages (not the real library): the init answer of
// the stand-in SDK carries nothing, so initialisation completes with no ad units.
package com.moloco.sdk;

public final class Init {
    private Init() {
    }

    public static final class SDKInitResponse {
        public static SDKInitResponse parseFrom(byte[] data) {
            return new SDKInitResponse();
        }
    }
}
