// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import android.view.View;

/** A video player of the ad renderer. */
public interface k {
    /** The view the player shows its video in, or null when it has none. */
    View c();
}
