package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesCompat2 {
    /**
     * Passes the flag bits through to the builder's capture policy unchanged.
     */
    public static void setFlagsCompat(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }
}
