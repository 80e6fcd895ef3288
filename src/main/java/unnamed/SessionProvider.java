/*
 * Answers DRM session requests by refusing protected content. Formats without DRM init data need
 * no session, and formats with it get a session that is already in an error state.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class SessionProvider implements SessionManagerContract {
    @Override // unnamed.SessionManagerContract
    public final MultiFacetHandler createSession(DrmSessionEventListener.EventDispatcher eventDispatcher, MediaFormat2 mediaFormat2) {
        if (mediaFormat2.drmInitData == null) {
            return null;
        }
        // Protected formats get a failed session whose cause is an unsupported-DRM error, so the
        // failure is reported through the session.
        return new MultiFacetHandler(new DrmSession.DrmSessionException(new UnsupportedDrmError(), 6001), 5);
    }

    @Override // unnamed.SessionManagerContract
    public final int getSupportLevel(MediaFormat2 mediaFormat2) {
        // Returns 1 for protected formats and 0 otherwise.
        return mediaFormat2.drmInitData != null ? 1 : 0;
    }

    @Override // unnamed.SessionManagerContract
    public final void prepareLooper(Looper looper, LogSessionHolder logSessionHolder) {
    }
}
