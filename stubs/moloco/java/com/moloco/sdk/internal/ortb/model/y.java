// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.ortb.model;

/** A bid: its price (b) and price precision (e). */
public class y {
    public Float b;
    public String e;
}
