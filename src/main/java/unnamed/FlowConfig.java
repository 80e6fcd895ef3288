package unnamed;

public abstract class FlowConfig {
    /**
     * Fixed at 0 regardless of what the property holds.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = 0;
        // The property value read here is not kept.
        ControlLauncher.readLongProperty(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
