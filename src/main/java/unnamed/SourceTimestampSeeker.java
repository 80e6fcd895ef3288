package unnamed;

/** Finds where in an input the sample of a time starts (PS streams read through ExtractorInputSource). */
public interface SourceTimestampSeeker {
    TimestampSearchResult findSeekPoint(ExtractorInputSource input, long timeUs);
}
