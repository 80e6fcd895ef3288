// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.publisher;

/** A full-screen ad: its unit id (c). */
public class g {
    public String c;
}
