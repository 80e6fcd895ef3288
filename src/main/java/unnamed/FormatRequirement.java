package unnamed;

/**
 * The audio configuration a track must match to be picked alongside the chosen one: its channel
 * count, sample rate and MIME type (-1 or null where unknown).
 */
public final class FormatRequirement {
    public final int channelCount;
    public final int sampleRate;
    public final String mimeType;

    public FormatRequirement(int channelCount, int sampleRate, String mimeType) {
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.mimeType = mimeType;
    }
}
