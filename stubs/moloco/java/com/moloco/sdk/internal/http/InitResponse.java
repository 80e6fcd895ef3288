// Stand-in for the Moloco SDK's init response (not the real library): the body is empty.
package com.moloco.sdk.internal.http;

import kotlin.coroutines.Continuation;

public class InitResponse {
    /** The body read as the requested type; with no network behind it, an empty byte array. */
    public Object body(BodyType type, Continuation<?> continuation) {
        return new byte[0];
    }
}
