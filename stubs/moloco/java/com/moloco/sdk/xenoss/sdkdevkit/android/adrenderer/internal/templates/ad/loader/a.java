// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

public class a {
    public final String id;
    public final Object c;
    public final Object e;

    public a(String id, Object c, Object e) {
        this.id = id;
        this.c = c;
        this.e = e;
    }
}
