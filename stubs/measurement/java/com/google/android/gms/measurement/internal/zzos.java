// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// builds event parcels.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzos {
    public zzbf d0(String name, Bundle params, String origin, long timestampMillis, boolean checkOrigin) {
        return new zzbf();
    }
}
