package unnamed;

import java.util.Map;

/** The named extra values of an image request (values may take part in its memory cache key). */
public final class ScaleResolver {
    public final Map<String, Object> values;

    public ScaleResolver(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScaleResolver && values.equals(((ScaleResolver) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
