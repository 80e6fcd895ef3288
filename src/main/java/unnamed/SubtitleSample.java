package unnamed;

/** One parsed subtitle cue group: its start time and the cues encoded as bytes. */
public final class SubtitleSample {
    public final long timeUs;
    public final byte[] data;

    public SubtitleSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
