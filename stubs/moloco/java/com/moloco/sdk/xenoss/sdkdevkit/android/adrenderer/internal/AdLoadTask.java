// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class AdLoadTask {
    public final VastLoader vastLoader;
    public final Bid bid;

    public AdLoadTask(VastLoader vastLoader, Bid bid) {
        this.vastLoader = vastLoader;
        this.bid = bid;
    }
}
