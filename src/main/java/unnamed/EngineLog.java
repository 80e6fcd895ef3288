package unnamed;

/** The logger of the HTTP client engine's request jobs. Its trace lines are off, as the engine logs nothing on Android by default. */
public final class EngineLog {
    public static final Logger3 logger = NoOpLogger.INSTANCE;

    private EngineLog() {
    }
}
