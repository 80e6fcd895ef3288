package unnamed;

import java.util.List;

/** The dropped-event counts of one log source. */
public final class SourceMetrics {
    public final String logSource;
    public final List droppedCounts;

    public SourceMetrics(String logSource, List droppedCounts) {
        this.logSource = logSource;
        this.droppedCounts = droppedCounts;
    }
}
