package unnamed;

/**
 * A state that holds whether something shows (MutableBooleanState keeps it in a snapshot state).
 * Its holders are only handed on, so the type has no members of its own.
 */
public interface BooleanState {
}
