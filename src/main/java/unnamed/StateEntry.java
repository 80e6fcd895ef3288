package unnamed;

/**
 * One state report handed to a ResultCallback2: the state number and the value that goes with it.
 */
public final class StateEntry {
    public final int state;
    public final Object value;

    public StateEntry(int state, Object value) {
        this.state = state;
        this.value = value;
    }
}
