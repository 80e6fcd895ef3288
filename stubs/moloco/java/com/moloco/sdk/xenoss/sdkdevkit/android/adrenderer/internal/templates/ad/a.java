// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

public class a {
    public Object c;
    public Object e;
}
