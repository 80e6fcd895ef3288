package unnamed;

/**
 * Single abstract method, so a lambda taking five ints can implement it.
 */
public interface FiveIntPredicate {
    boolean evaluate(int first, int second, int third, int fourth, int fifth);
}
