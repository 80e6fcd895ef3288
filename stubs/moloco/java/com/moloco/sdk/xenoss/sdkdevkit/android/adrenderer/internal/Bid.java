// Stand-in for the Moloco SDK's bid model (not the real library): the markup and its extension.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class Bid {
    public final String adMarkup;
    public final Ext ext;

    public Bid(String adMarkup, Ext ext) {
        this.adMarkup = adMarkup;
        this.ext = ext;
    }

    public static class Ext {
        public final String mtid;

        public Ext(String mtid) {
            this.mtid = mtid;
        }
    }
}
