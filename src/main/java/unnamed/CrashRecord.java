package unnamed;

/** A stored crash, in its serialized text form (empty or null when none). */
public final class CrashRecord {
    public final String serialized;

    public CrashRecord(String serialized) {
        this.serialized = serialized;
    }
}
