package unnamed;

/** A unit of work run under a guard (a lock or a database transaction); returns its result. */
public interface WorkCallback {
    Object execute();
}
