package unnamed;

import java.util.List;

/** Holds the rollout assignments (RolloutAssignment values) that go into a crash report. */
public final class AssignmentsHolderImpl implements AssignmentsHolder {
    public final List assignments;

    public AssignmentsHolderImpl(List assignments) {
        this.assignments = assignments;
    }
}
