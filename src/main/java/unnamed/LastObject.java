package unnamed;

/**
 * Any LastObject equals any other, and all share one fixed hash.
 */
public final class LastObject extends AppUtils3 {
    public static final LastObject INSTANCE = new LastObject();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LastObject);
    }

    @Override
    public final int hashCode() {
        return 967869129;
    }

    @Override
    public final String toString() {
        return "Last";
    }
}
