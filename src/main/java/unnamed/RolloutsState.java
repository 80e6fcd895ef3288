package unnamed;

import java.util.Set;

/** The rollout assignments the active Remote Config template makes (RolloutAssignment each). */
public final class RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsState(Set rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
