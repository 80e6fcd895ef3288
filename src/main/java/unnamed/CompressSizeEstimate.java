/*
 * Immutable pair of two byte counts whose equality, hash and text form all depend on both fields.
 */
package unnamed;

public final class CompressSizeEstimate {
    
    public final long totalBytes;
    
    public final long estimatedBytes;
    
    public CompressSizeEstimate(long totalBytes, long estimatedBytes) {
        this.totalBytes = totalBytes;
        this.estimatedBytes = estimatedBytes;
    }

    /**
     * Two estimates are equal only when both counts match; null or any other type is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompressSizeEstimate)) {
            return false;
        }
        CompressSizeEstimate estimate = (CompressSizeEstimate) other;
        if (totalBytes != estimate.totalBytes) {
            return false;
        }
        return estimatedBytes == estimate.estimatedBytes;
    }

    /**
     * Computes 31 * hash(totalBytes) + hash(estimatedBytes), so equal estimates hash equally; for
     * example totals 1 and 2 give 31 * 1 + 2 = 33.
     */
    public final int hashCode() {
        int temp = Long.hashCode(totalBytes);
        int result = temp * 31;
        int accumulator = Long.hashCode(estimatedBytes);
        return result + accumulator;
    }

    public final String toString() {
        // Produces text such as "CompressSizeEstimate(totalBytes=10, estimatedBytes=4)".
        StringBuilder builder = new StringBuilder("CompressSizeEstimate(totalBytes=");
        builder.append(totalBytes);
        builder.append(", estimatedBytes=");
        builder.append(estimatedBytes);
        builder.append(')');
        return builder.toString();
    }
}
