// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the builder of a billing result record: response code and debug message.
package com.google.android.gms.internal.play_billing;

public final class zzjl {
    int responseCode;
    String debugMessage = "";

    public zzjl zzp(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public zzjl zzb(String debugMessage) {
        this.debugMessage = debugMessage;
        return this;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + ", debugMessage=" + debugMessage + "}";
    }
}
