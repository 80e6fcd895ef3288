/*
 * Immutable record of one sample: its time, key-frame flag, media format and a SampleBuffer2
 * reference, all set once in the constructor.
 */
package unnamed;

public final class SampleEntry {
    public final long timeUs;
    public final boolean keyFrame;
    public final SampleBuffer2 source;
    public final androidx.media3.common.Format format;


    public SampleEntry(SampleBuffer2 buffer, long timeUs, androidx.media3.common.Format format, boolean keyFrame) {
        this.source = buffer;
        this.timeUs = timeUs;
        this.format = format;
        this.keyFrame = keyFrame;
    }
}
