package unnamed;

/** The number a transport priority is stored and sent as (its position: DEFAULT 0, VERY_LOW 1, HIGHEST 2). */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
