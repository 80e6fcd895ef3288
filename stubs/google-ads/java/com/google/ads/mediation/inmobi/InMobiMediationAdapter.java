// Stand-in for Google's InMobi mediation adapter (not the real library): only the log tag is used.
package com.google.ads.mediation.inmobi;

public class InMobiMediationAdapter {
    public static final String TAG = "InMobiMediationAdapter";
}
