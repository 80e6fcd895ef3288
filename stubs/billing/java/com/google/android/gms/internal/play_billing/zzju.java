// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the kind of a billing action.
package com.google.android.gms.internal.play_billing;

public enum zzju {
    BROADCAST_ACTION_UNSPECIFIED, IN_APP_BILLING_RESULT_UPDATE_ACTION
}
