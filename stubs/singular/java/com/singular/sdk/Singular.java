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
}
