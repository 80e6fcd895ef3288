// A stand-in for a BidMachine SDK class (not the real library): one mediation network's configuration: its parameters, and its mediation configs by format name.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

public class NetworkConfig {
    public final Map<String, String> networkParams = new HashMap<>();
    public final Map<String, Object> typedMediationConfigs = new HashMap<>();

    /** A mediation config ready for the adapter: the network parameters overlaid with the config's own. */
    public Map<String, Object> prepareTypedMediationConfig(Map<String, Object> config) {
        Map<String, Object> prepared = new HashMap<String, Object>(networkParams);
        prepared.putAll(config);
        return prepared;
    }
}
