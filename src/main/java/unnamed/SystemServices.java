package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** The system services the player asks for. */
public final class SystemServices {
    private SystemServices() {
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
