// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the builder of the logged segmenter options.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public final class zzrx {
    Boolean foregroundConfidenceMask;
    Boolean foregroundBitmap;
    Boolean subjectConfidenceMasks;
    Boolean subjectBitmaps;
    Boolean multipleSubjects;

    public final zzrx zza(Boolean value) {
        this.foregroundBitmap = value;
        return this;
    }

    public final zzrx zzb(Boolean value) {
        this.foregroundConfidenceMask = value;
        return this;
    }

    public final zzrx zzc(Boolean value) {
        this.subjectConfidenceMasks = value;
        return this;
    }

    public final zzrx zzd(Boolean value) {
        this.subjectBitmaps = value;
        return this;
    }

    public final zzrx zze(Boolean value) {
        this.multipleSubjects = value;
        return this;
    }

    public final zzrz zzf() {
        return new zzrz(this);
    }
}
