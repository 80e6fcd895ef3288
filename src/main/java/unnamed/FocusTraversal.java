package unnamed;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Whether target's focus may change: a captured focus gives way only when forced; a parent on the
     * focus path first lets its focused child go (that child becomes Inactive), which may fail the same way.
     */
    public static boolean tryChangeFocus(FocusTarget target, boolean force) {
        switch (target.focusState) {
            case Captured:
                return force;
            case ActiveParent:
            case DeactivatedParent:
                for (FocusTarget child : target.children) {
                    FocusStateKind state = child.focusState;
                    if (state != FocusStateKind.Inactive && state != FocusStateKind.Deactivated) {
                        if (!tryChangeFocus(child, force)) {
                            return false;
                        }
                        child.focusState = FocusStateKind.Inactive;
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Makes target's state agree with its children: with a child on the focus path it is a parent, without one it is not. */
    public static void refreshFocusState(FocusTarget target) {
        boolean hasFocusedChild = false;
        for (FocusTarget child : target.children) {
            FocusStateKind state = child.focusState;
            if (state != FocusStateKind.Inactive && state != FocusStateKind.Deactivated) {
                hasFocusedChild = true;
                break;
            }
        }
        boolean deactivated = target.focusState == FocusStateKind.Deactivated || target.focusState == FocusStateKind.DeactivatedParent;
        if (hasFocusedChild) {
            target.focusState = deactivated ? FocusStateKind.DeactivatedParent : FocusStateKind.ActiveParent;
        } else if (target.focusState == FocusStateKind.ActiveParent) {
            target.focusState = FocusStateKind.Active;
        } else if (target.focusState == FocusStateKind.DeactivatedParent) {
            target.focusState = FocusStateKind.Deactivated;
        }
    }

    /** Runs visitor on the focus target after the focused one in tree order (the first when none is focused); false when there is none. */
    public static boolean searchForward(FocusTarget root, kotlin.jvm.functions.Function1 visitor) {
        return searchInOrder(root, visitor, 1);
    }

    /** Runs visitor on the focus target before the focused one in tree order (the last when none is focused); false when there is none. */
    public static boolean searchBackward(FocusTarget root, kotlin.jvm.functions.Function1 visitor) {
        return searchInOrder(root, visitor, -1);
    }

    /**
     * A move left (3), right (4), up (5) or down (6) from the focused target. Focus targets carry no
     * bounds, so the moves follow tree order: left and up go back, right and down go forward.
     */
    public static boolean searchTwoDimensional(FocusTarget root, int direction, kotlin.jvm.functions.Function1 visitor) {
        return searchInOrder(root, visitor, direction == 3 || direction == 5 ? -1 : 1);
    }

    private static boolean searchInOrder(FocusTarget root, kotlin.jvm.functions.Function1 visitor, int step) {
        List<FocusTarget> order = new ArrayList<>();
        collectLeaves(root, order);
        if (order.isEmpty()) {
            return false;
        }
        int focused = -1;
        for (int i = 0; i < order.size(); i++) {
            if (order.get(i).focusState.isFocused()) {
                focused = i;
                break;
            }
        }
        int next = focused == -1 ? (step > 0 ? 0 : order.size() - 1) : focused + step;
        if (next < 0 || next >= order.size()) {
            return false;
        }
        return (Boolean) visitor.invoke(order.get(next));
    }

    private static void collectLeaves(FocusTarget target, List<FocusTarget> order) {
        if (target.children.isEmpty()) {
            order.add(target);
            return;
        }
        for (FocusTarget child : target.children) {
            collectLeaves(child, order);
        }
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
