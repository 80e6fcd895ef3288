package unnamed;

import android.view.Surface;

import androidx.media3.common.util.ListenerSet;

/** As PlayerCore, for a third copy of the player. */
public final class ExoPlayerBase {
    public VideoSize3 videoSize;
    public final ListenerSet listeners;
    public final Recorder3 analytics;
    public Surface videoSurface;

    public ExoPlayerBase(ListenerSet listeners, Recorder3 analytics) {
        this.listeners = listeners;
        this.analytics = analytics;
    }

    public void setVideoSurface(Surface surface) {
        this.videoSurface = surface;
    }
}
