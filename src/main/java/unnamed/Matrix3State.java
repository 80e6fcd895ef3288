package unnamed;

/** A 3 by 3 matrix as its nine values, row by row (MotionEventPacket kind 18 prints it). */
public final class Matrix3State {
    public final float[] values = new float[9];
}
