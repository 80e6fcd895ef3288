package unnamed;

/**
 * An operand of a ThreeOperandOps: the values it evaluates and samples at a point, and whose span
 * it measures, three at a time.
 */
public abstract class Roots {
}
