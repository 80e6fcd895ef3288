// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// a logging event built from the segmenter options; ML Kit is not present, so it is never sent.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public class zzta {
    public final zzoc options;

    public zzta(zzoc options) {
        this.options = options;
    }
}
