package unnamed;

/** Whether a request may read and write the memory cache; value tells the policies apart. */
public final class MemoryPolicy {
    public final Object value;

    public MemoryPolicy(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemoryPolicy && java.util.Objects.equals(value, ((MemoryPolicy) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
