// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

/** A media stream still downloading; b is its progress. */
public class f {
    public Progress b = new Progress();

    public static class Progress {
        /** Bytes downloaded. */
        public long a;
        /** Bytes in total. */
        public long b;
    }
}
