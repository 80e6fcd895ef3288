/*
 * Holds one name and value pair. Two entries are equal, and hash alike, exactly when both names
 * and both values match.
 */
package unnamed;

/** One metadata row of a stored event: its name and value. */
public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MetadataEntry)) {
            return false;
        }
        MetadataEntry entry = (MetadataEntry) other;
        // Objects.equals lets null fields compare, so two entries whose names are both null can
        // still be equal.
        return java.util.Objects.equals(name, entry.name) && java.util.Objects.equals(value, entry.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, value);
    }
}
