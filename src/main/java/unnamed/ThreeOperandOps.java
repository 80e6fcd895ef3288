/*
 * Operations on three Roots operands. Implementors supply evaluateAt, sampleAt and span;
 * evaluateAtEnd combines span and evaluateAt, and isUnbounded is false unless overridden.
 */
package unnamed;

public interface ThreeOperandOps {
    Roots evaluateAt(long point, Roots first, Roots second, Roots third);

    Roots sampleAt(long point, Roots first, Roots second, Roots third);

    long span(Roots first, Roots second, Roots third);

    // Evaluates at the point returned by span for the same operands.
    default Roots evaluateAtEnd(Roots roots, Roots roots2, Roots roots3) {
        // The getClass calls throw NullPointerException for any null operand, before span runs.
        roots.getClass();
        roots2.getClass();
        roots3.getClass();
        return evaluateAt(span(roots, roots2, roots3), roots, roots2, roots3);
    }

    default boolean isUnbounded() {
        return false;
    }
}
