package unnamed;

import java.util.Comparator;

/** Kind 4 orders media candidates by priority (lower first), then by service location. */
public final class ScoreComparator implements Comparator {
    public final int kind;

    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        MediaCandidate a = (MediaCandidate) first;
        MediaCandidate b = (MediaCandidate) second;
        int result = Integer.compare(a.priority, b.priority);
        return result != 0 ? result : a.serviceLocation.compareTo(b.serviceLocation);
    }
}
