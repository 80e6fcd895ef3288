// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the supplier of a logging event that the app implements.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public interface zztk {
    zzta zza();
}
