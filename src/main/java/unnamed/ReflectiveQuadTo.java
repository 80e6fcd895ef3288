/*
 * Immutable path node holding the end point of a reflective quadratic curve, with value equality
 * on x and y.
 */
package unnamed;

public final class ReflectiveQuadTo extends PathNode {
    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveQuadTo)) {
            return false;
        }
        ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) obj;
        // Float.equals compares bit patterns, so two NaN values are equal, while 0.0f and -0.0f
        // differ.
        return Float.valueOf(this.x).equals(Float.valueOf(reflectiveQuadTo.x)) && Float.valueOf(this.y).equals(Float.valueOf(reflectiveQuadTo.y));
    }

    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y); it agrees with equals because Float.hashCode uses the
        // same bits.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        StringBuilder u = new StringBuilder("ReflectiveQuadTo(x=");
        u.append(this.x);
        u.append(", y=");
        // Appends y and the closing parenthesis, producing for example ReflectiveQuadTo(x=1.0,
        // y=2.0).
        return StringBuilders.appendAndClose(u, this.y, ')');
    }
}
