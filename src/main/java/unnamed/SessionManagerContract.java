package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/**
 * Hands out DRM sessions for formats (the role of media3's DrmSessionManager in the player's own
 * format type): a session for a format, the support level for a format, and the looper it runs on.
 */
public interface SessionManagerContract {
    MultiFacetHandler createSession(DrmSessionEventListener.EventDispatcher eventDispatcher, MediaFormat2 mediaFormat2);

    int getSupportLevel(MediaFormat2 mediaFormat2);

    void prepareLooper(Looper looper, LogSessionHolder logSessionHolder);
}
