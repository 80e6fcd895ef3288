package unnamed;

/**
 * Base of the vector path commands (move, curve, quad, arc ...). The constructor takes the mask of the
 * flags left at their defaults: bit 1 set leaves isCurve false, bit 2 set leaves isQuad false, so a curve
 * command passes 2, a quad command 1 and every other command 3.
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0;
        this.isQuad = (defaultsMask & 2) == 0;
    }
}
