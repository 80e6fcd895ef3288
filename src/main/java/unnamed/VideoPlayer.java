package unnamed;

import android.media.MediaPlayer;
import android.view.Surface;

/**
 * A native ad's video player: the platform player, the surface it draws on once the texture view
 * has one, and the listener told about playback.
 */
public class VideoPlayer {
    public MediaPlayer mediaPlayer;
    public Surface surface;
    private PlayerListener listener;

    public PlayerListener getListener() {
        return listener;
    }
}
