// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/** A parsed VAST ad ready to load. */
public class d0 {
}
