// Stand-in for Google's Mintegral mediation adapter (not the real library): its log tag and the SDK instance it shares.
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.MBridgeSDK;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
    public static MBridgeSDK e = new MBridgeSDK();
    /** Whether the adapter applies the request's age-restricted treatment to the SDK's COPPA status (set by the app). */
    public static boolean ageRestrictionEnabled;

    public static boolean isAgeRestrictionEnabled() {
        return ageRestrictionEnabled;
    }
}
