package unnamed;

import android.view.Surface;

import androidx.media3.common.util.ListenerSet;

/** As PlayerCore, for another copy of the player. */
public final class EnginePlayer {
    public VideoSize3 videoSize;
    public final ListenerSet listeners;
    public final Recorder2 analytics;
    public Surface videoSurface;

    public EnginePlayer(ListenerSet listeners, Recorder2 analytics) {
        this.listeners = listeners;
        this.analytics = analytics;
    }

    public void setVideoSurface(Surface surface) {
        this.videoSurface = surface;
    }
}
