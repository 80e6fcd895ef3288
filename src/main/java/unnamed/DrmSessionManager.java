/*
 * Contract for supplying DRM sessions to a player: prepare and release default to no-ops, while
 * implementations bind to a player, acquire sessions per format and report crypto types.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public interface DrmSessionManager {
    EmptyDrmSessionManager NO_DRM_MANAGER = new EmptyDrmSessionManager();

    default void prepare() {
    }

    default void release() {
    }

    void setPlayer(Looper looper, PlayerId playerId);

    DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    int getCryptoType(Format format);
}
