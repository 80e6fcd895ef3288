package unnamed;

/**
 * The key under which a tree provides the position callback of its nodes.
 */
public final class CallbackLocal {
    public static final CallbackLocal INSTANCE = new CallbackLocal();

    private CallbackLocal() {
    }
}
