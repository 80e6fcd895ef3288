package unnamed;

/**
 * An operand of a ThreeOperandOps: the values it evaluates and samples at a point, and whose span
 * it measures, three at a time.
 */
public abstract class Roots {
    /** How many components the operand has. */
    public abstract int getSize();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    /** A new operand of the same size, all components 0. */
    public abstract Roots newVector();
}
