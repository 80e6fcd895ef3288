package unnamed;

/**
 * Finds where a timestamp lies in the stream bytes from the input's position on, for a binary
 * search seek (BinarySearchSeekerAlt), which asks it step by step; startSeek drops what an earlier
 * search left.
 */
public interface SeekMap {
    void startSeek();

    SeekResult seekToTimestamp(ExtractorInputSourceAlt input, long timestampToSeek);
}
