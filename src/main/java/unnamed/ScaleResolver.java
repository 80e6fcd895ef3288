package unnamed;

/** How an image is scaled into its size; value tells the kinds apart. */
public final class ScaleResolver {
    public final Object value;

    public ScaleResolver(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleResolver && java.util.Objects.equals(value, ((ScaleResolver) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
