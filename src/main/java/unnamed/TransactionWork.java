package unnamed;

/**
 * One step run against the event store's database (inside its transaction); returns the step's
 * result.
 */
public interface TransactionWork {
    Object apply(Object database);
}
