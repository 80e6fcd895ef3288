package unnamed;

/**
 * Test over five int arguments, returning true or false. Single abstract method, so a lambda
 * taking five ints can implement it.
 */
public interface FiveIntPredicate {
    boolean evaluate(int a, int b, int c, int d, int e);
}
