package unnamed;

/** Runs one action on the value it is handed. */
public interface Executable {
    void execute(Object value);
}
