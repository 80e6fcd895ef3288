// Stand-in for Moloco SDK internals (not the real library): the connectivity check the media
// downloader asks before fetching.
package com.moloco.sdk.internal.services;

import kotlin.coroutines.Continuation;

public interface z {
    /** Whether the network is reachable within timeoutMillis; answers a Boolean. */
    Object a(long timeoutMillis, Continuation<?> continuation);
}
