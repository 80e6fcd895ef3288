package unnamed;

/**
 * The owner of ExecutableAction's two actions: action 0 (and any other id) runs performPrimary,
 * action 1 runs performSecondary.
 */
public interface ActionHost {
    void performPrimary();

    void performSecondary();
}
