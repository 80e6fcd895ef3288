package unnamed;

/** What an AC-4 sync frame header tells: the sample rate, the frame size in bytes and, in channelCount, the number of samples in the frame. */
public final class AudioConfig {
    public final int sampleRate;
    public final int frameSize;
    public final int channelCount;

    public AudioConfig(int sampleRate, int frameSize, int channelCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.channelCount = channelCount;
    }
}
