package unnamed;

/** Owns a current value; SwitchingCallable case 18 takes a snapshot of it. */
public final class ValueOwner {
    public Object currentValue;
}
