package unnamed;

/**
 * Test over five int arguments, returning true or false.
 */
public interface FiveIntPredicate {
    boolean evaluate(int a, int b, int c, int d, int e);
}
