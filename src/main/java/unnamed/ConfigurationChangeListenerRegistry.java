package unnamed;

/**
 * Registry for configuration-change listeners. Removal takes a listener that was added earlier.
 */
public interface ConfigurationChangeListenerRegistry {
    void addOnConfigurationChangedListener(ConfigurationListener listener);

    void removeOnConfigurationChangedListener(ConfigurationListener listener);
}
