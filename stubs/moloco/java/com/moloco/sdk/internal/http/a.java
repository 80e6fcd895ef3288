// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.http;

public class a {
    /** Applies the SDK's settings to a request being built; with no SDK there are none. */
    public Object invoke(Object request) {
        return kotlin.Unit.INSTANCE;
    }
}
