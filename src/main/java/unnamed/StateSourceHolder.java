package unnamed;

/** Remembers a state source for the composition that created it (SwitchingCallable kind 7). */
public final class StateSourceHolder {
    public final StateSource source;

    public StateSourceHolder(StateSource source) {
        this.source = source;
    }
}
