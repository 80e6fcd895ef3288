// Stand-in for Mintegral's MBridgeSDK (not the real library): keeps the COPPA status it is given.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
    private Boolean coppaStatus;

    public void setCoppaStatus(Context context, boolean status) {
        this.coppaStatus = status;
    }

    public Boolean getCoppaStatus() {
        return coppaStatus;
    }
}
