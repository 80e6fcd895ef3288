package unnamed;

/** The sample sizes of an MP4 track (stsz/stz2): how many samples, one fixed size or each in turn. */
public interface SampleSizeBox {
    int getSampleCount();

    /** The fixed sample size, or the marker that sizes are read per sample. */
    int getStart();

    /** The size of the next sample; call once per sample, in order. */
    int readNextSampleSize();
}
