package unnamed;

import java.util.Set;

/** The rollout assignments active in the fetched remote config. */
public final class RolloutState {
    public final Set assignments;

    public RolloutState(Set assignments) {
        this.assignments = assignments;
    }
}
