package unnamed;

/** A custom focus move target; DEFAULT means none, so the focus search decides. */
public final class FocusRequesterRef {
    public static final FocusRequesterRef DEFAULT = new FocusRequesterRef(null);

    public FocusTarget target;

    public FocusRequesterRef(FocusTarget target) {
        this.target = target;
    }

    public void requestFocus() {
        if (target != null) {
            target.focusState = FocusStateKind.Active;
        }
    }
}
