package unnamed;

/** A video output pipeline; pendingFlushCount counts the flushes sent to it that it has not yet finished. */
public class VideoPipeline {
    public int pendingFlushCount;
}
