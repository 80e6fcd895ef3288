/*
 * Single-method interface that links this SolverSystem to another one.
 */
package unnamed;

public interface SolverSystem {
    void link(SolverSystem solverSystem);
}
