package unnamed;

/**
 * The target ActionRunnable4 runs: kind 1 runs its primary action, every other kind its secondary one.
 */
public interface ActionTarget {
    void runPrimary();

    void runSecondary();
}
