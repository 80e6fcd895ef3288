// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the segmenter model type.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public enum zznz {
    TYPE_UNKNOWN, TYPE_THIN, TYPE_THICK
}
