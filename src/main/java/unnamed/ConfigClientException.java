package unnamed;

/** A remote config request failed on the client side (no installation token, no connection ...). */
public class ConfigClientException extends ConfigException {
    public ConfigClientException(String message) {
        super(message);
    }

    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
