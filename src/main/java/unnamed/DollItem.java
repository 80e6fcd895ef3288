/*
 * Mutable value holding a default resource id, an optional custom path and a cleared flag;
 * equality and hash cover all three.
 */
package unnamed;

public final class DollItem {
    public final int defaultRes;
    public String customPath;
    public boolean cleared;

    public DollItem(int defaultRes) {
        this.defaultRes = defaultRes;
        this.customPath = null;
        this.cleared = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DollItem)) return false;
        DollItem that = (DollItem) other;
        if (this.defaultRes != that.defaultRes) return false;
        if (!Intrinsics.areEqual(this.customPath, that.customPath)) return false;
        return this.cleared == that.cleared;
    }

    @Override
    public final int hashCode() {
        // Example: defaultRes 1, a null path and cleared false give 1·31 = 31, then 31·31 = 961,
        // plus Boolean.hashCode(false) = 1237, so 2198; a null path adds 0. Because customPath and
        // cleared are mutable, changing them after the item is put in a hash set changes its hash.
        int result = Integer.hashCode(this.defaultRes);
        result = result * 31;
        String path = this.customPath;
        result = result + (path == null ? 0 : path.hashCode());
        return result * 31 + Boolean.hashCode(this.cleared);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DollItem(defaultRes=");
        sb.append(defaultRes);
        sb.append(", customPath=");
        sb.append(customPath);
        sb.append(", cleared=");
        return BooleanToStringHelper.build(sb, cleared, ')');
    }
}
