package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/** The surface a video texture gives, shared by the players listed; each swap hands them the new surface. */
public final class PlayerHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<PlayerSurfaceListener> listeners = new CopyOnWriteArrayList<>();
    /** The player's core, its audio attributes and playback speed, and the thread it must be used on. */
    public PlayerImpl impl;
    public androidx.media3.common.AudioAttributes audioAttributes = androidx.media3.common.AudioAttributes.DEFAULT;
    public android.media.PlaybackParams playbackParams = new android.media.PlaybackParams();
    public android.os.Looper applicationLooper;

    /** Throws when called off the player's thread (once that thread is known). */
    public void verifyThread() {
        if (this.applicationLooper != null && android.os.Looper.myLooper() != this.applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public long getCurrentPosition() {
        verifyThread();
        return this.impl.getCurrentPosition();
    }
}
