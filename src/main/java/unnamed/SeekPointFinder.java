package unnamed;

/**
 * Answers one step of a binary search seek over an ExtractorInputSource: where, from the input's
 * position on, the target time lies (SyncSeeker, over FLAC frames).
 */
public interface SeekPointFinder {
    SeekResult getSeekPoints(ExtractorInputSource in, long targetTimeUs);
}
