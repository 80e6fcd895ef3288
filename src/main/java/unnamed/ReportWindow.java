package unnamed;

/** The time span a client report covers, in milliseconds. */
public final class ReportWindow {
    public final long startMs;
    public final long endMs;

    public ReportWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
