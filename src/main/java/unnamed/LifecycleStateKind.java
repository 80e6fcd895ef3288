package unnamed;

/** A screen state a lifecycle viewability requirement can ask for. */
public enum LifecycleStateKind {
    HAS_WINDOW_FOCUS
}
