// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() { }

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
