package unnamed;

/** A value that must be set before it is read, and the spec whose transform reads it (SwitchingCallable case 9). */
public final class InitializedValueHolder {
    public final ValueSpec spec;
    public Object value;

    public InitializedValueHolder(ValueSpec spec) {
        this.spec = spec;
    }
}
