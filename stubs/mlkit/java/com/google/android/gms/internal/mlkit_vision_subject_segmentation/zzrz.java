// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the segmenter options as they are logged (which outputs were asked for).
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public final class zzrz {
    public final Boolean foregroundConfidenceMask;
    public final Boolean foregroundBitmap;
    public final Boolean subjectConfidenceMasks;
    public final Boolean subjectBitmaps;
    public final Boolean multipleSubjects;

    zzrz(zzrx builder) {
        this.foregroundConfidenceMask = builder.foregroundConfidenceMask;
        this.foregroundBitmap = builder.foregroundBitmap;
        this.subjectConfidenceMasks = builder.subjectConfidenceMasks;
        this.subjectBitmaps = builder.subjectBitmaps;
        this.multipleSubjects = builder.multipleSubjects;
    }
}
