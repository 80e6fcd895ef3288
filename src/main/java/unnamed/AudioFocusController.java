package unnamed;

import androidx.media.AudioAttributesCompat;

/**
 * The audio focus state of one player (AudioFocusDucker): the player, the attributes it plays with
 * and whether a transient loss asked for playback to resume on the next gain, all guarded by lock.
 */
public class AudioFocusController {
    public final Object lock = new Object();
    public final FocusablePlayer player;
    public AudioAttributesCompat audioAttributes;
    public boolean resumeOnFocusGain;

    public AudioFocusController(FocusablePlayer player) {
        this.player = player;
    }
}
