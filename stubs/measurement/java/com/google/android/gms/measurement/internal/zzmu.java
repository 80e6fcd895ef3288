// Stand-in for Google Play services measurement (Firebase Analytics) internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.google.android.gms.measurement.internal;

public class zzmu {
    /** The trigger URI. */
    public String b;
    /** When it was made, in ms. */
    public long c;
    /** Its source. */
    public int d;
}
