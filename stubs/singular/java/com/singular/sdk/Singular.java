// A stand-in for com.singular.sdk.Singular (Singular attribution SDK), not the real library.
// There is no attribution service here: reports are logged and dropped.
package com.singular.sdk;

import android.util.Log;

public final class Singular {
    private Singular() {
    }

    public static void customRevenue(String eventName, String currency, double amount) {
        Log.d("Singular", "customRevenue " + eventName + " " + amount + " " + currency);
    }

    public static void adRevenue(SingularAdData data) {
        Log.d("Singular", "adRevenue " + data.adPlatform + " " + data.revenue + " " + data.currency);
    }
}
