package unnamed;

/**
 * A transition that animates an image matrix; its MatrixEvaluator records the fraction reached.
 */
public class MatrixTransition {
    /** The fraction (0..1) of the last evaluated step. */
    public float fraction;
}
