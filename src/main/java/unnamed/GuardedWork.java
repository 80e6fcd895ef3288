package unnamed;

/**
 * Work run under the transport store's guard; its result is handed back to the caller.
 */
public interface GuardedWork {
    Object execute();
}
