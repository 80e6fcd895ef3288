// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** Collects the player's events for one renderer. */
public class EventCollector {
    public final Object holder;
    public final VastAdRenderer renderer;
    public final int kind;

    public EventCollector(Object holder, VastAdRenderer renderer, int kind) {
        this.holder = holder;
        this.renderer = renderer;
        this.kind = kind;
    }
}
