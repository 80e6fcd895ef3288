/*
 * Immutable segmentation options with a single flag copied from the builder's
 * foregroundMaskEnabled. buildOptions passes that flag to the builder's zzb and sets the four
 * other settings it touches to FALSE. equals and hashCode depend only on the flag.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzrx;
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.zzrz;

public final class SegmenterOptions {
    public final boolean enabled;

    public SegmenterOptions(SegmenterOptionsBuilder settings) {
        super();
        this.enabled = settings.foregroundMaskEnabled;
    }

    public final zzrz buildOptions() {
        zzrx builder = new zzrx();
        builder.zzb(this.enabled);
        Boolean z = Boolean.FALSE;
        builder.zza(z);
        builder.zzc(z);
        builder.zze(z);
        builder.zzd(z);
        return builder.zzf();
    }

    @Override
    public final boolean equals(Object object) {
        boolean isSame = true;
        if(object != this) {
            // Objects.equal(null, null) is true, so equality depends only on the enabled flag.
            if(!(object instanceof SegmenterOptions) || this.enabled != ((SegmenterOptions)object).enabled || !Objects.equal(null, null)) {
                isSame = false;
            }
        }
        return isSame;
    }

    @Override
    public final int hashCode() {
        // The flag is hashed with constant companions, so options with equal flags get equal
        // hashes, which matches equals.
        return Objects.hashCode(new Object[]{this.enabled, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null});
    }
}
