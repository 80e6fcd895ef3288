package unnamed;

/** A variable of the layout solver (one per anchor): its kind and, once fixed, its value. */
public final class SolverVariable {
    public final int type;
    public float computedValue;
    public boolean isFinalValue;

    public SolverVariable(int type) {
        this.type = type;
    }

    /** Forgets the value so the variable can be solved again. */
    public final void reset() {
        this.computedValue = 0.0f;
        this.isFinalValue = false;
    }
}
