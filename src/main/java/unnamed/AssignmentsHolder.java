package unnamed;

/** The rollout assignments a crash report carries (see AssignmentsHolderImpl). */
public interface AssignmentsHolder {
}
