// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the logged record of a segmenter's creation (its options and error code).
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public final class zzqy {
    public final zzrz options;
    public final zzoa errorCode;

    zzqy(zzrz options, zzoa errorCode) {
        this.options = options;
        this.errorCode = errorCode;
    }
}
