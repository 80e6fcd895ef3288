package unnamed;

/** The layout solver's system: makes an anchor's variable and fixes variables to values. */
public final class SolverHelper {

    /** The anchor's variable, made on first use and reset on later ones. */
    public final SolverVariable createVariable(LayoutConstraint anchor) {
        anchor.ensureSolverVariable();
        return anchor.solverVariable;
    }

    /** Fixes variable to value. */
    public final void addEquality(SolverVariable variable, int value) {
        variable.computedValue = value;
        variable.isFinalValue = true;
    }
}
