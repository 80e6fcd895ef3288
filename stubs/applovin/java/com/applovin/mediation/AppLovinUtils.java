// Stand-in for the AppLovin mediation adapter's AppLovinUtils (not the real library): reads the zone id from server parameters.
package com.applovin.mediation;

import android.os.Bundle;

public final class AppLovinUtils {
    private AppLovinUtils() {
    }

    public static String retrieveZoneId(Bundle serverParameters) {
        return serverParameters != null && serverParameters.containsKey("zone_id") ? serverParameters.getString("zone_id") : "";
    }
}
