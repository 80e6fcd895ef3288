package unnamed;

/** Runs one step with the value it is given. */
public interface ScrollCallback {
    void execute(Object value);
}
