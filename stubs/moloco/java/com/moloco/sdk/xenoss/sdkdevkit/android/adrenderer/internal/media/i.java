// Stand-in for Moloco SDK internals (not the real library): the ad media cache loader; called members only.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class i {
    /** Where the media is fetched from (handed on to the fetch task). */
    public final Object b;
    /** Fetches in progress, by URL. */
    public final Map<String, Object> f_2 = new ConcurrentHashMap<>();
    /** Waiters of the fetches in progress, by URL. */
    public final Map<String, Object> g = new ConcurrentHashMap<>();

    public i(Object b) {
        this.b = b;
    }
}
