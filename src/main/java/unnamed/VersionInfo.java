package unnamed;

/** A stored schema version, shown as its number. */
public final class VersionInfo {
    public final int version;

    public VersionInfo(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return String.valueOf(version);
    }
}
