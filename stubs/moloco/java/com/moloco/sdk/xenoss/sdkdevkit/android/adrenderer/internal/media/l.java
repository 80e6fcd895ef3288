// Stand-in for Moloco SDK internals (not the real library): thrown when a media download timed out.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class l extends RuntimeException {
    public l() {
        super("Media download timed out");
    }
}
