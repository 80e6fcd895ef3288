/*
 * Pairs an AudioTrack with a reusable AudioTimestamp and mutable last-seen frame position, nano
 * time and raw position; the int constructor argument is ignored.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampHolder {
    public final AudioTrack audioTrack;
    public final AudioTimestamp timestamp;
    public long lastFramePosition;
    public long lastNanoTime;
    public long lastRawPosition;

    public AudioTimestampHolder(AudioTrack audioTrack, int dummy) {
        this.audioTrack = audioTrack;
        this.timestamp = new AudioTimestamp();
    }
}
