// Stand-in for Moloco SDK internals (not the real library): the state of one media stream being cached.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public class c {
    /** Bytes written so far. */
    public volatile long written;
    /** True once the whole file is on disk. */
    public volatile boolean complete;
}
