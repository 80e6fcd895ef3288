/*
 * Holds the parallel lists of colors and stop positions for a text gradient, with value equality
 * over both lists.
 */
package unnamed;

import java.util.ArrayList;

public final class TextGradient {
    public final ArrayList colors;
    public final ArrayList positions;

    public TextGradient(ArrayList arrayList, ArrayList arrayList2) {
        this.colors = arrayList;
        this.positions = arrayList2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise both the colors and positions lists
        // must be equal, and any non-TextGradient argument is unequal.
        if (this != obj) {
            if (obj instanceof TextGradient) {
                TextGradient textGradient = (TextGradient) obj;
                if (!this.colors.equals(textGradient.colors) || !this.positions.equals(textGradient.positions)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two list hashes as 31 * colors + positions, matching equals; for example, a
        // colors hash of 2 and a positions hash of 5 give 67.
        return this.positions.hashCode() + (this.colors.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CleanupTextGradient(colors=" + this.colors + ", positions=" + this.positions + ")";
    }
}
