/*
 * Immutable path node for a move by dx and dy relative to the current point, with value-based
 * equality and hashing.
 */
package unnamed;

public final class RelativeMoveTo extends PathNode {

    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ;
        // hashCode follows the same rule.
        if (!Float.valueOf(this.dx).equals(Float.valueOf(relativeMoveTo.dx))) {
            return false;
        }
        if (!Float.valueOf(this.dy).equals(Float.valueOf(relativeMoveTo.dy))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the dx hash plus the dy hash, consistent with equals.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return StringBuilders.appendAndClose(sb, this.dy, ')');
    }
}
