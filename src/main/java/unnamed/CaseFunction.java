package unnamed;

/**
 * A function told apart by its case number (IndexedValue.FUNCTION).
 */
public final class CaseFunction {
    public final int which;

    public CaseFunction(int which) {
        this.which = which;
    }
}
