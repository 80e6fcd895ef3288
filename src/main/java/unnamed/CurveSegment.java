/*
 * Immutable segment described by two control points (x1, y1) and (x2, y2). Equality and hashing
 * compare the four floats by value, and toString prints the segment in a ReflectiveCurveTo(...)
 * form.
 */
package unnamed;

public final class CurveSegment extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public CurveSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Compares each coordinate with Float.equals, which compares bit patterns: NaN equals NaN,
     * while 0.0f and -0.0f are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurveSegment)) {
            return false;
        } else {
            CurveSegment othersVal = (CurveSegment) other;
            if (!Float.valueOf(this.x1).equals(othersVal.x1)) {
                return false;
            } else if (!Float.valueOf(this.y1).equals(othersVal.y1)) {
                return false;
            } else if (!Float.valueOf(this.x2).equals(othersVal.x2)) {
                return false;
            } else {
                return Float.valueOf(this.y2).equals(othersVal.y2);
            }
        }
    }

    /**
     * Folds the four coordinates in field order, starting from Float.hashCode(x1) * 31, so
     * segments that are equal by equals get the same hash.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x1) * 31;
        int hash = HashUtils.mixFloat(this.y1, result, 31);
        hash = HashUtils.mixFloat(this.x2, hash, 31);
        return Float.hashCode(this.y2) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("ReflectiveCurveTo(x1=")).append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2=");
        return StringBuilders.appendAndClose(builder, this.y2, ')');
    }
}
