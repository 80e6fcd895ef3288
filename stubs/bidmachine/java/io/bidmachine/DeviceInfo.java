// A stand-in for a BidMachine SDK class (not the real library): the device's mobile network, read from the
// platform's TelephonyManager.
package io.bidmachine;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The network operator's MCC and MNC, or null when unknown. */
    public String getPhoneMCCMNC() {
        TelephonyManager telephony = telephony();
        String operator = telephony != null ? telephony.getNetworkOperator() : null;
        return operator == null || operator.length() < 4 ? null : operator.substring(0, 3) + "-" + operator.substring(3);
    }

    /** The network operator's name, or null when unknown. */
    public String getPhoneCarrier() {
        TelephonyManager telephony = telephony();
        return telephony != null ? telephony.getNetworkOperatorName() : null;
    }
}
