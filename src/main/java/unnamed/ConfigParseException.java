package unnamed;

/** A Remote Config template or its rollouts metadata could not be read. */
public final class ConfigParseException extends Exception {
    public ConfigParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
