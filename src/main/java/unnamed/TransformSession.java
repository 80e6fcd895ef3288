package unnamed;

/** A running transform: the scope its requests run in and the count of those still pending. */
public final class TransformSession {
    public Object scope;
    public final PendingCount counter = new PendingCount();

    /** The number of requests still waiting; each finished request drops it by one. */
    public static final class PendingCount {
        public int value;

        public void decrement() {
            value--;
        }
    }
}
