package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;

/**
 * prepare and release are no-ops by default, so an implementation overrides only what it needs.
 */
public interface DrmSessionManager {
    EmptyDrmSessionManager NO_DRM_MANAGER = new EmptyDrmSessionManager();

    default void prepare() {
    }

    default void release() {
    }

    void setPlayer(Looper looper, PlayerId playerId);

    TypedDelegate acquireSession(EventDispatcher2 eventDispatcher, Format format);

    int getCryptoType(Format format);
}
