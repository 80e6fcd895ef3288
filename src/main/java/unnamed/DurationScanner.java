package unnamed;

/**
 * The state of reading a transport stream's duration: the first and the last PCR found (searched
 * from the head and the tail), the duration they give, and whether the search is over.
 */
public final class DurationScanner {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final int kind;
    public final ConnectionRequest timestampAdjuster = new ConnectionRequest(0L);
    public final ParsableByteArray buffer = new ParsableByteArray();
    public boolean finished;
    public boolean firstValueRead;
    public boolean lastValueRead;
    public long firstPcrValue = TIME_UNSET;
    public long lastPcrValue = TIME_UNSET;
    public long durationUs = TIME_UNSET;

    public DurationScanner(int kind) {
        this.kind = kind;
    }

    /** Ends the search: the scan buffer is dropped and the input's peek position reset. */
    public void finish(ExtractorInputSourceAlt input) {
        buffer.reset(new byte[0]);
        finished = true;
        input.resetPeekPosition();
    }
}
