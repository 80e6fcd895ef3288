// Stand-in for Google Play services measurement (Firebase Analytics) internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.google.android.gms.measurement.internal;

public class zzbh {
    /** Whether failed trigger URI registrations are retried and recorded. */
    public static final zzfn F0 = new zzfn("trigger_uri_retry", false);
}
