package unnamed;

/** A unit of work run under a guard (a store's transaction, a lock); returns its result. */
public interface CriticalSection {
    Object execute();
}
