package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    /**
     * Sets value as the builder's spatialization behavior, as given.
     */
    public static void configure(AudioAttributes.Builder builder, int value) {
        builder.setSpatializationBehavior(value);
    }
}
