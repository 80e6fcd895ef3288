package unnamed;

/** One entry of a TransitionEffect: the operation whose view the transition moves. */
public final class EffectEntry {
    public final EffectOperation operation;

    public EffectEntry(EffectOperation operation) {
        this.operation = operation;
    }
}
