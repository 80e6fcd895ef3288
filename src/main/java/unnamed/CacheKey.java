/*
 * Immutable value key combining a MediaPeriodKey with start, end and duration times in
 * milliseconds and enabled and visible flags. equals and hashCode both cover all six fields, so
 * two keys built from the same values match in hash-based collections.
 */
package unnamed;

public final class CacheKey {
    public final MediaPeriodKey key;
    public final long startMillis;
    public final long endMillis;
    public final long durationMillis;
    public final boolean enabled;
    public final boolean visible;

    public CacheKey(
            MediaPeriodKey key,
            long startMillis,
            long endMillis,
            long durationMillis,
            boolean enabled,
            boolean visible) {
        this.key = key;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) o;
        return startMillis == cacheKey.startMillis
                && endMillis == cacheKey.endMillis
                && durationMillis == cacheKey.durationMillis
                && enabled == cacheKey.enabled
                && visible == cacheKey.visible
                && key.equals(cacheKey.key);
    }

    @Override
    public int hashCode() {
        int hash;
        // The hash starts from key.hashCode() + 527 (17 * 31), then adds each field in turn and
        // multiplies by 31; the int cast keeps only the low 32 bits of each long, so startMillis
        // 4294967296 and 0 add the same amount, which can cause collisions but never breaks
        // equals.
        hash = ((key.hashCode() + 527) * 31 + (int) startMillis) * 31;
        hash = (hash + (int) endMillis) * 31;
        hash = (hash + (int) durationMillis) * 31;
        hash = (hash + (enabled ? 1 : 0)) * 31;
        hash = hash + (visible ? 1 : 0);
        return hash;
    }
}
