package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    /**
     * Forwards builder and value to AudioApiCalls.applyOption as given.
     */
    public static void configure(AudioAttributes.Builder builder, int value) {
        AudioApiCalls.applyOption(builder, value);
    }
}
