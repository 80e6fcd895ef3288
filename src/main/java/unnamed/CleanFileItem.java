/*
 * Holds one file entry's metadata (id, name, category, size, modified time, thumbnail key, paths
 * and optional duration) as an immutable value exposed through ThemeItem. equals compares every
 * field, and hashCode folds the same fields in the same order, so items that are equal hash
 * equally. The second constructor takes a bitmask that can null the path, relative path and
 * duration before delegating.
 */
package unnamed;

public final class CleanFileItem implements ThemeItem {
    public final String id;
    public final String displayName;
    public final DefaultKeys category;
    public final long sizeBytes;
    public final long modifiedAtMillis;
    public final String thumbnailKey;
    public final String path;
    public final String relativePath;
    public final Long durationMs;

    public CleanFileItem(String id, String displayName, DefaultKeys category, long sizeBytes, long modifiedAtMillis, String thumbnailKey, String path, String relativePath, Long durationMs) {
        this.id = id;
        this.displayName = displayName;
        this.category = category;
        this.sizeBytes = sizeBytes;
        this.modifiedAtMillis = modifiedAtMillis;
        this.thumbnailKey = thumbnailKey;
        this.path = path;
        this.relativePath = relativePath;
        this.durationMs = durationMs;
    }

    /** As a ThemeItem (AppHelper.refreshCachedItems removes it): its file path, else its content uri. */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPrimaryPath() {
        return path;
    }

    @Override
    public String getFallbackPath() {
        return thumbnailKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CleanFileItem)) {
            return false;
        }
        CleanFileItem such = (CleanFileItem) other;
        if (!Intrinsics.areEqual(this.id, such.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, such.displayName)) {
            return false;
        }
        if (this.category != such.category) {
            return false;
        }
        if (this.sizeBytes != such.sizeBytes) {
            return false;
        }
        if (this.modifiedAtMillis != such.modifiedAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailKey, such.thumbnailKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, such.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativePath, such.relativePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, such.durationMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = DrawableTints.addStringHash(result * 31, 31, this.displayName);
        result = this.category.hashCode() + result;
        result = DrawableTints.addLongHash(result * 31, 31, this.sizeBytes);
        result = DrawableTints.addLongHash(result, 31, this.modifiedAtMillis);

        int nullableHash = this.thumbnailKey == null ? 0 : this.thumbnailKey.hashCode();
        result = (result + nullableHash) * 31;

        nullableHash = this.path == null ? 0 : this.path.hashCode();
        result = (result + nullableHash) * 31;

        nullableHash = this.relativePath == null ? 0 : this.relativePath.hashCode();
        result = (result + nullableHash) * 31;

        nullableHash = this.durationMs != null ? this.durationMs.hashCode() : 0;
        return result + nullableHash;
    }

    @Override
    public final String toString() {
        return "CleanFileItem(id=" + this.id + ", displayName=" + this.displayName + ", category=" + this.category + ", sizeBytes=" + this.sizeBytes + ", modifiedAtMillis=" + this.modifiedAtMillis + ", thumbnailKey=" + this.thumbnailKey + ", path=" + this.path + ", relativePath=" + this.relativePath + ", durationMs=" + this.durationMs + ")";
    }

    /**
     * Bit 64 nulls path, 128 nulls relativePath and 256 nulls durationMs; all other bits are
     * ignored, so a mask of 0 keeps every value.
     */
    public CleanFileItem(String id, String displayName, DefaultKeys category, long sizeBytes, long modifiedAtMillis, String thumbnailKey, String path, String relativePath, Long durationMs, int bitmask) {
        this(id, displayName, category, sizeBytes, modifiedAtMillis, thumbnailKey, (bitmask & 64) != 0 ? null : path, (bitmask & 128) != 0 ? null : relativePath, (bitmask & 256) != 0 ? null : durationMs);
    }
}
