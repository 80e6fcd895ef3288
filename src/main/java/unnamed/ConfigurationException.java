/*
 * An unchecked exception that carries only a message string.
 */
package unnamed;

public final class ConfigurationException extends RuntimeException {
    private static final long serialVersionUID = -2556382523004027815L;

    public ConfigurationException(String message) {
        super(message);
    }

}
