package unnamed;

/** Finds the focused node under a focus target. */
public final class FocusTraversal {
    private FocusTraversal() {
    }

    /** The node that holds the focus in root's subtree (root itself when it is focused), or null. */
    public static FocusTarget activeChild(FocusTarget root) {
        if (root.focusState.isFocused()) {
            return root;
        }
        if (root.focusState == FocusStateKind.ActiveParent || root.focusState == FocusStateKind.DeactivatedParent) {
            for (FocusTarget child : root.children) {
                FocusTarget found = activeChild(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Follows the active parents down from target to the deepest node on the focus path. */
    public static FocusTarget deepestActive(FocusTarget target) {
        FocusTarget current = target;
        while (true) {
            FocusTarget next = null;
            for (FocusTarget child : current.children) {
                FocusStateKind state = child.focusState;
                if (state != FocusStateKind.Inactive && state != FocusStateKind.Deactivated) {
                    next = child;
                    break;
                }
            }
            if (next == null) {
                return current;
            }
            current = next;
        }
    }
}
