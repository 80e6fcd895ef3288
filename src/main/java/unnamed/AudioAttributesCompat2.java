package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesCompat2 {
    /**
     * Passes the flag bits through to the helper unchanged.
     */
    public static void setFlagsCompat(AudioAttributes.Builder builder, int i) {
        AudioAttributesHelper2.applyFlags(builder, i);
    }
}
