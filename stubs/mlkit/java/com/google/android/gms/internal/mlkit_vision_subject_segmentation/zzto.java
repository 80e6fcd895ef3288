// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// builds logging events.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public final class zzto {
    private zzto() {
    }

    public static zzta zzf(zzoc options) {
        return new zzta(options);
    }

    /** Builds the event for the options; the int is the event's flags. */
    public static zzta zzg(zzoc options, int flags) {
        return new zzta(options);
    }
}
