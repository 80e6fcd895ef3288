package unnamed;

/** As ScrAdjuster, for the reader-based PS extractor. */
public interface StreamScrAdjuster {
    long adjust(long scrTimeUs);
}
