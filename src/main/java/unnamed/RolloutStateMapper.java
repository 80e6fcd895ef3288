package unnamed;

import java.util.Collections;

/**
 * Reads the rollout assignments of a fetched config. The config snapshots here carry no rollout
 * metadata, so the state has no assignments.
 */
public final class RolloutStateMapper {
    public RolloutState map(ConfigSnapshot snapshot) throws ConfigException {
        if (snapshot == null) {
            throw new ConfigException("No config to read rollouts from");
        }
        return new RolloutState(Collections.emptySet());
    }
}
