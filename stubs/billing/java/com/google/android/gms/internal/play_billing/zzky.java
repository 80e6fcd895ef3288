// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// a broadcast record (only its type is used by the app).
package com.google.android.gms.internal.play_billing;

public class zzky {
}
