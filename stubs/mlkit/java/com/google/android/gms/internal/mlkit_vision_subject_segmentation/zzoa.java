// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the error code a logged segmenter event carries.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public enum zzoa {
    NO_ERROR, UNKNOWN_ERROR
}
