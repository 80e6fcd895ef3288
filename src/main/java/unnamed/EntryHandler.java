package unnamed;

/** Handles one posted entry (OwnerTask calls it on the thread it runs on). */
public interface EntryHandler {
    void handle(HandlerEntry entry);
}
