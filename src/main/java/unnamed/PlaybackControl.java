/*
 * Contract for reading and replacing Media3 PlaybackParameters and reporting a long position.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackControl {
    PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(PlaybackParameters parameters);

    long getPositionUs();
}
