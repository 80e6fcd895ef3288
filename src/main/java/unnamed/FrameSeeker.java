package unnamed;

/**
 * Maps times to byte positions in a stream of frames and back (SeekTableSeekMap).
 */
public interface FrameSeeker {
    long getDataEnd();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);

    long getTimeUs(long position);

    boolean isSeekable();
}
