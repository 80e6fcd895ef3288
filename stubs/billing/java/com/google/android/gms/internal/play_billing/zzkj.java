// A stand-in for a Play Billing library internal class (its logging messages), not the real library:
// the builder of an event's details (whether the event happened with a flag set).
package com.google.android.gms.internal.play_billing;

public final class zzkj {
    private boolean flag;

    zzkj(boolean flag) {
        this.flag = flag;
    }

    public zzkj zza(boolean flag) {
        this.flag = flag;
        return this;
    }

    Details build() {
        return new Details(flag);
    }

    /** The details message of a failure or success event. */
    public static final class Details extends zzer {
        final boolean flag;

        Details(boolean flag) {
            this.flag = flag;
        }

        @Override
        public Object zzq() {
            return new zzkj(flag);
        }

        @Override
        public String toString() {
            return "Details{flag=" + flag + "}";
        }
    }
}
