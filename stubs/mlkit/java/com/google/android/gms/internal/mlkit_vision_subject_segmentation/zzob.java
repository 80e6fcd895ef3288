// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the kind of a logged segmenter event.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public enum zzob {
    ON_DEVICE_SUBJECT_SEGMENTATION_CREATE, ON_DEVICE_SUBJECT_SEGMENTATION_INFERENCE
}
