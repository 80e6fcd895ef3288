// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.publisher.nativead;

public class b {
    public b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
    }
}
