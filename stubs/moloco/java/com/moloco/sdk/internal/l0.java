// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal;

/** A successful result; a is the value. */
public class l0 {
    public Object a;

    public l0() {
    }

    public l0(Object a) {
        this.a = a;
    }
}
