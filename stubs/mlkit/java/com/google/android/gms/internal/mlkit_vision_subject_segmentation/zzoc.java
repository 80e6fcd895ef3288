// A stand-in for an ML Kit subject segmentation internal class, not the real library:
// the builder of the segmenter's logging options.
package com.google.android.gms.internal.mlkit_vision_subject_segmentation;

public class zzoc {
    public zznz type;
    public zzqy initInfo;

    public zzoc zze(zznz type) {
        this.type = type;
        return this;
    }

    public zzoc zzg(zzqy initInfo) {
        this.initInfo = initInfo;
        return this;
    }
}
