/*
 * Checked base of ConfigClientException; both constructors pass their message and cause straight
 * up to Exception.
 */
package unnamed;

/** A remote config operation failed. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
