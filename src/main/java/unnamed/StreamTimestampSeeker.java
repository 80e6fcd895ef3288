package unnamed;

/** As SourceTimestampSeeker, over an ExtractorInputReader. */
public interface StreamTimestampSeeker {
    TimestampSearchResult findSeekPointFromStream(ExtractorInputReader input, long timeUs);
}
