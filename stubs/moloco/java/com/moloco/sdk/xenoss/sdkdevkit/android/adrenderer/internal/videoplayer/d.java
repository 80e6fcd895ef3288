// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

/** One state of a video player: three flags, as the player reports them (c keeps the screen on while set). */
public final class d {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public d(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
