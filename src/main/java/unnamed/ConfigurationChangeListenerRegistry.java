/*
 * Declares adding and removing Consumer listeners for configuration change notifications.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface ConfigurationChangeListenerRegistry {
    void addOnConfigurationChangedListener(Consumer listener);

    void removeOnConfigurationChangedListener(Consumer listener);
}
