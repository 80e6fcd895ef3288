package unnamed;

/** The timing of an audio stream of fixed-size samples: its sample rate (per second) and sample count. */
public final class TrackTiming {
    public final long sampleRate;
    public final long sampleCount;

    public TrackTiming(long sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
