/*
 * A value object compared on all three fields. ConfigDiffCallback (kind 1) first matches rows by
 * key, then counts a row as unchanged only when both values are equal as well.
 */
package unnamed;

import java.util.Objects;

/** One remote config key as the config list shows it: its active value and its default value. */
public final class ConfigEntry {
    public final String key;
    /**
     * Either value may be null; Objects.equals and Objects.hash treat two nulls as equal.
     */
    public final Object activeValue;
    public final Object defaultValue;

    public ConfigEntry(String key, Object activeValue, Object defaultValue) {
        this.key = key;
        this.activeValue = activeValue;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigEntry)) {
            return false;
        }
        ConfigEntry entry = (ConfigEntry) other;
        return Objects.equals(key, entry.key)
                && Objects.equals(activeValue, entry.activeValue) && Objects.equals(defaultValue, entry.defaultValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries get equal hashes.
        return Objects.hash(key, activeValue, defaultValue);
    }
}
