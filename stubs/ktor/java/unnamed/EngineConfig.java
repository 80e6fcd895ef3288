// A stand-in for a Ktor HTTP client internal, not the real library: a client's configuration: the
// configuration block of each plugin, by the plugin's key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EngineConfig {
    public final Map<Object, Object> pluginConfigurations = new LinkedHashMap<>();
}
