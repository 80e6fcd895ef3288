package unnamed;

/** Where a stream can be seeked: whether it can at all, and its duration (C.TIME_UNSET if unknown). */
public interface FormatDescriptor {
    boolean isSeekable();

    long getDurationUs();
}
