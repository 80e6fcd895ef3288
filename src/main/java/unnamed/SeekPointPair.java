package unnamed;

/**
 * The seek positions around a time: first at or before it, second after it (the same position
 * twice when the time is hit exactly or the media can't seek).
 */
public final class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
