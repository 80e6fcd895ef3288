// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal;

/** A failed result; a is the error. */
public class k0 {
    public Object a;

    public k0() {
    }

    public k0(Object a) {
        this.a = a;
    }
}
