// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.publisher;

/** What a listener is told about an ad: its unit and, when known, its revenue. */
public class MolocoAd {
    public final String adUnitId;
    public final Float revenue;
    public final String revenuePrecision;

    public MolocoAd(String adUnitId, Float revenue, String revenuePrecision) {
        this.adUnitId = adUnitId;
        this.revenue = revenue;
        this.revenuePrecision = revenuePrecision;
    }
}
