/*
 * A serializable pair of two final values, either of which may be null; equality, hash and text
 * are all built from both values in order.
 */
package unnamed;

import java.io.Serializable;

/**
 * A pair of two values (as kotlin.Pair), read through its fields first and second.
 */
public final class AppCandidateEntry implements Serializable {
    public final Object first;
    public final Object second;

    public AppCandidateEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also turns away null, so equals(null) is false.
        if (!(other instanceof AppCandidateEntry)) {
            return false;
        }
        AppCandidateEntry that = (AppCandidateEntry) other;
        return Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.second, that.second);
    }

    @Override
    public int hashCode() {
        // A null value counts as 0, so first hash 2 and second hash 3 give 2 * 31 + 3 = 65.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        // For example, ("a", 1) prints as "(a, 1)".
        return "(" + this.first + ", " + this.second + ')';
    }
}
