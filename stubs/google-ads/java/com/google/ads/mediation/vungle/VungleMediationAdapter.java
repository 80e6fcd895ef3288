// Stand-in for Google's Vungle (Liftoff) mediation adapter (not the real library): only the log tag is used.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
}
