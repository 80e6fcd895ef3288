package unnamed;

/** The text direction heuristic used by default: the first strong character decides, left to right when there is none. */
public final class DirectionHeuristics {
    public static final TaggedDelegate2 DEFAULT = new TaggedDelegate2(DirectionAlgorithm.FIRST_STRONG, false);

    private DirectionHeuristics() {
    }
}
