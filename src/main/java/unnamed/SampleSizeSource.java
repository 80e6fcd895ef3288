package unnamed;

/** The sample sizes of an MP4 track (stsz/stz2): how many samples, one fixed size or each in turn. */
public interface SampleSizeSource {
    int getSampleCount();

    int getStart();

    int readNextSampleSize();
}
