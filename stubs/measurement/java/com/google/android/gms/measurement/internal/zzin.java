// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// maps a consent symbol letter to its state.
package com.google.android.gms.measurement.internal;

public final class zzin {
    private zzin() {
    }

    /** '-' uninitialized, '0' policy, '1' granted, 'd' denied; any other letter is uninitialized. */
    public static zziq e(char symbol) {
        switch (symbol) {
            case '0':
                return zziq.POLICY;
            case '1':
                return zziq.GRANTED;
            case 'd':
                return zziq.DENIED;
            default:
                return zziq.UNINITIALIZED;
        }
    }
}
