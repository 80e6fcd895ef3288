// Stand-in for Google's Mintegral mediation adapter (not the real library): its log tag and the SDK instance it shares.
package com.google.ads.mediation.mintegral;

import com.mbridge.msdk.MBridgeSDK;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
    public static MBridgeSDK e = new MBridgeSDK();
}
