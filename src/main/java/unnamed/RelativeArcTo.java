/*
 * Value object for a relative arc path node holding two ellipse radii, theta, the isMoreThanHalf
 * and isPositiveArc flags, and the arcStartDx and arcStartDy offsets. equals, hashCode and
 * toString all cover the same seven fields in the same order.
 */
package unnamed;

public final class RelativeArcTo extends PathNode {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        // Passes 3 to the PathNode base constructor.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
        // Float.equals compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike ==; this matches Float.hashCode, which keeps equal nodes hashing alike.
        if (!Float.valueOf(this.horizontalEllipseRadius).equals(Float.valueOf(relativeArcTo.horizontalEllipseRadius)) || !Float.valueOf(this.verticalEllipseRadius).equals(Float.valueOf(relativeArcTo.verticalEllipseRadius)) || !Float.valueOf(this.theta).equals(Float.valueOf(relativeArcTo.theta)) || this.isMoreThanHalf != relativeArcTo.isMoreThanHalf || this.isPositiveArc != relativeArcTo.isPositiveArc || !Float.valueOf(this.arcStartDx).equals(Float.valueOf(relativeArcTo.arcStartDx)) || !Float.valueOf(this.arcStartDy).equals(Float.valueOf(relativeArcTo.arcStartDy))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is seeded from the horizontal radius times 31, and each later field is folded
        // in order; booleans add 1 or 0 before the multiply, and the last field is added with no
        // multiplier.
        int hash = Float.hashCode(this.horizontalEllipseRadius) * 31;
        hash = HashUtils.mixFloat(this.verticalEllipseRadius, hash, 31);
        hash = HashUtils.mixFloat(this.theta, hash, 31);
        hash = (hash + (this.isMoreThanHalf ? 1 : 0)) * 31;
        hash = (hash + (this.isPositiveArc ? 1 : 0)) * 31;
        hash = HashUtils.mixFloat(this.arcStartDx, hash, 31);
        return Float.hashCode(this.arcStartDy) + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        // The last value and the closing parenthesis are appended by the helper, which also
        // returns the finished string.
        return StringBuilders.appendAndClose(sb, this.arcStartDy, ')');
    }
}
