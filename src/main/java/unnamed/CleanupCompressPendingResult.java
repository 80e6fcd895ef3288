/*
 * Value object wrapping a non-null list of failed items; equality, hash and text form all come
 * from that list alone.
 */
package unnamed;

import java.util.List;

public final class CleanupCompressPendingResult {

    public final List failedItems;

    public CleanupCompressPendingResult(List failedItems) {
        // A null list is rejected here, which lets hashCode and toString use the field without
        // checks.
        failedItems.getClass();
        this.failedItems = failedItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CleanupCompressPendingResult)) {
            return false;
        }
        CleanupCompressPendingResult cleanupCompressPendingResult = (CleanupCompressPendingResult) other;
        // Two results are equal when their lists are equal by the list's own equals, for example
        // the same elements in the same order.
        if (!Intrinsics.areEqual(this.failedItems, cleanupCompressPendingResult.failedItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failedItems.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CleanupCompressPendingResult(failedItems=");
        sb.append(this.failedItems);
        sb.append(')');
        return sb.toString();
    }
}
