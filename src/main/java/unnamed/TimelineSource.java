package unnamed;

import androidx.media3.common.PlaybackParameters;

/** The clock a renderer plays to: its position and playback speed. */
public interface TimelineSource {
    long getPositionUs();

    PlaybackParameters getPlaybackParameters_3();

    void setPlaybackParameters(PlaybackParameters parameters);
}
