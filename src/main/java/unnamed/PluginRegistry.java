package unnamed;

/**
 * The loggers of the HTTP client's plugins, one per name. Like the engine's (EngineLog), they
 * write nothing on Android.
 */
public final class PluginRegistry {
    private PluginRegistry() {
    }

    public static Logger3 createLogger(String name) {
        return NoOpLogger.INSTANCE;
    }
}
