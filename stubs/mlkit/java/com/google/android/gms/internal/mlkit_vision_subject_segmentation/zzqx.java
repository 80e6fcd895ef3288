// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the builder of the logged record of a segmenter's creation.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public final class zzqx {
    private zzrz options;
    private zzoa errorCode;

    public final zzqx zzb(zzoa errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public final zzqx zzc(zzrz options) {
        this.options = options;
        return this;
    }

    public final zzqy zzd() {
        return new zzqy(options, errorCode);
    }
}
