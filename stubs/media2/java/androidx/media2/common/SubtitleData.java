// A stand-in for androidx.media2's SubtitleData, not the real library: one subtitle sample of a
// track, its start time and duration in microseconds and its raw bytes.
package androidx.media2.common;

public final class SubtitleData {
    private final long startTimeUs;
    private final long durationUs;
    private final byte[] data;

    public SubtitleData(long startTimeUs, long durationUs, byte[] data) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.data = data;
    }

    public long getStartTimeUs() {
        return startTimeUs;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public byte[] getData() {
        return data;
    }
}
