package unnamed;

/** An entry that OwnerTask hands to its EntryHandler. */
public interface HandlerEntry {
}
