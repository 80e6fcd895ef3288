// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class r {
    /** What the ad screen is handed with the response. */
    public Object h;
}
