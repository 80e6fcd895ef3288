package unnamed;

/** Told once every listener of a set has had its events, with the flags of the events sent. */
public interface Listener4 {
    void accept(Object listener, SparseBooleanWrapper flags);
}
