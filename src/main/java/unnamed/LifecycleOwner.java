package unnamed;

/**
 * The options a request set itself (RequestConfig2.lifecycle): value is the size resolver the
 * request was given, null when it left the size to be worked out.
 */
public final class LifecycleOwner {
    public final Object value;

    public LifecycleOwner(Object value) {
        this.value = value;
    }
}
