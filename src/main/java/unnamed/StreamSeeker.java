/*
 * Declares seek hooks: start a seek, read a position, build a seek table.
 */
package unnamed;

public interface StreamSeeker {
    void startSeek(long targetPosition);

    long readPosition(ExtractorInputReader input);

    SeekTable createSeekMap();
}
