package unnamed;

/**
 * The install ids a crash-report settings request carries (LostConnectionView's request form
 * keeps it as label); nothing reads its members yet.
 */
public final class EntryMetadata {
}
