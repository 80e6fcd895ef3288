package unnamed;

/**
 * A rollout assignment as a crash report carries it; AutoRolloutAssignment holds the values
 * RolloutAssignmentEncoder writes.
 */
public abstract class RolloutAssignment {
}
