package unnamed;

/**
 * An arc of a shape's outline: the oval's bounds and the start and sweep angles in degrees.
 */
public class ArcOperation {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
