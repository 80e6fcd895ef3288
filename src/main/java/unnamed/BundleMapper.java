package unnamed;

import android.os.Bundle;

import androidx.media3.common.text.Cue;

/** Kind 27 turns a subtitle cue into the Bundle that is stored for it. */
public final class BundleMapper {
    public final int kind;

    public BundleMapper(int kind) {
        this.kind = kind;
    }

    public Bundle apply(Object obj) {
        return ((Cue) obj).toSerializableBundle();
    }
}
