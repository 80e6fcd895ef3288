// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the client information sent with each log record: a code and a time.
package com.google.android.gms.internal.play_billing;

public final class zzkb extends zzer {
    final int code;
    final long timeMillis;

    zzkb(int code, long timeMillis) {
        this.code = code;
        this.timeMillis = timeMillis;
    }

    @Override
    public Object zzq() {
        return new zzjz(code, timeMillis);
    }

    @Override
    public String toString() {
        return "ClientInfo{code=" + code + ", timeMillis=" + timeMillis + "}";
    }
}
