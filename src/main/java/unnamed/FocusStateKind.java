package unnamed;

/** The focus state of a focus target; only Active and Captured hold the focus themselves. */
public enum FocusStateKind {
    Active,
    ActiveParent,
    Captured,
    Deactivated,
    DeactivatedParent,
    Inactive;

    public final boolean isFocused() {
        return this == Active || this == Captured;
    }
}
