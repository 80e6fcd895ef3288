// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.publisher;

public class f1 {
    /** The placement (ad unit) id. */
    public String e = "";
}
