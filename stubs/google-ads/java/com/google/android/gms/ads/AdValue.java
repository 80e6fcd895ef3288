// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads;

public final class AdValue {
    public long getValueMicros() { return 0L; }

    public String getCurrencyCode() { return "USD"; }
}
