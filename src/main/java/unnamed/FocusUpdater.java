package unnamed;

/** Keeps a focus node's state in line with its focused child (AppUtils.visitDescendants runs it over a tree). */
public final class FocusUpdater {
    private FocusUpdater() {
    }

    /**
     * A node with a focused child is a parent on the focus path (DeactivatedParent when deactivated);
     * a parent state with no focused child left falls back to Active or Deactivated.
     */
    public static void update(FocusNode node) {
        boolean deactivated = node.state == FocusStateKind.Deactivated || node.state == FocusStateKind.DeactivatedParent;
        if (node.focusedChild != null) {
            node.state = deactivated ? FocusStateKind.DeactivatedParent : FocusStateKind.ActiveParent;
        } else if (node.state == FocusStateKind.ActiveParent) {
            node.state = FocusStateKind.Active;
        } else if (node.state == FocusStateKind.DeactivatedParent) {
            node.state = FocusStateKind.Deactivated;
        }
    }
}
