/*
 * Immutable value holding seven constructor arguments: two radii, theta, two boolean flags and two
 * start coordinates. It gives value semantics over all of them: equals compares every field,
 * hashCode folds every field into one int, and toString lists every field by name.
 */
package unnamed;

public final class ArcTo
extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    /**
     * Each argument is stored as given with no range checks, so zero, negative or NaN radii are
     * accepted.
     */
    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ArcTo)) {
            return false;
        }
        object = (ArcTo)object;
        // Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f differ,
        // which keeps equals in step with Float.hashCode; the same holds for every float field
        // below.
        if (!Float.valueOf(this.horizontalEllipseRadius).equals(((ArcTo)object).horizontalEllipseRadius)) {
            return false;
        }
        if (!Float.valueOf(this.verticalEllipseRadius).equals(((ArcTo)object).verticalEllipseRadius)) {
            return false;
        }
        if (!Float.valueOf(this.theta).equals(((ArcTo)object).theta)) {
            return false;
        }
        if (this.isMoreThanHalf != ((ArcTo)object).isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != ((ArcTo)object).isPositiveArc) {
            return false;
        }
        if (!Float.valueOf(this.arcStartX).equals(((ArcTo)object).arcStartX)) {
            return false;
        }
        if (!Float.valueOf(this.arcStartY).equals(((ArcTo)object).arcStartY)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts with the first radius's hash times 31, then folds the remaining fields in
        // declaration order. Each boolean adds 1 or 0 before multiplying by 31, e.g. n = 10 with
        // isMoreThanHalf true gives (10 + 1) * 31 = 341. The last float's hash is added with no
        // final multiply.
        int n = Float.hashCode(this.horizontalEllipseRadius) * 31;
        n = HashUtils.hashFloat(this.verticalEllipseRadius, n, 31);
        n = HashUtils.hashFloat(this.theta, n, 31);
        n = (n + (this.isMoreThanHalf ? 1 : 0)) * 31;
        n = (n + (this.isPositiveArc ? 1 : 0)) * 31;
        n = HashUtils.hashFloat(this.arcStartX, n, 31);
        return Float.hashCode(this.arcStartY) + n;
    }

    @Override
    public final String toString() {
        // Builds ArcTo(name=value, ...) in field order; the last value and the closing parenthesis
        // are handed to StringBuilders.appendAndClose.
        StringBuilder stringBuilder = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        stringBuilder.append(this.horizontalEllipseRadius);
        stringBuilder.append(", verticalEllipseRadius=");
        stringBuilder.append(this.verticalEllipseRadius);
        stringBuilder.append(", theta=");
        stringBuilder.append(this.theta);
        stringBuilder.append(", isMoreThanHalf=");
        stringBuilder.append(this.isMoreThanHalf);
        stringBuilder.append(", isPositiveArc=");
        stringBuilder.append(this.isPositiveArc);
        stringBuilder.append(", arcStartX=");
        stringBuilder.append(this.arcStartX);
        stringBuilder.append(", arcStartY=");
        return StringBuilders.appendAndClose(stringBuilder, this.arcStartY, ')');
    }
}
