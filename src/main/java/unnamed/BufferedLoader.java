/*
 * Contract for a component that loads and buffers data ahead of a position given in microseconds.
 */
package unnamed;

public interface BufferedLoader {
    boolean continueLoading(long positionUs);

    long getNextLoadPositionUs();

    long getBufferedPositionUs();

    void reevaluateBuffer(long positionUs);

    boolean isLoading();
}
