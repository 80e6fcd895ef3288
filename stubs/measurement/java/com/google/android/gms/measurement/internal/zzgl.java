// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the measurement's stored state: the registered trigger URIs by source.
package com.google.android.gms.measurement.internal;

import android.util.SparseArray;

public class zzgl {
    private SparseArray triggers = new SparseArray();

    public SparseArray a0() {
        return triggers;
    }

    public void U(SparseArray registered) {
        triggers = registered;
    }
}
