package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Run on the node a focus search found: moves the focus there from the active node. */
public final class FocusVisitor extends Lambda implements Function1 {
    public final int kind;
    public final FocusTarget active;

    public FocusVisitor(FocusTarget active, int kind) {
        super(1);
        this.kind = kind;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusTarget found = (FocusTarget) obj;
        if (found == active) {
            return false;
        }
        active.focusState = FocusStateKind.Inactive;
        found.focusState = FocusStateKind.Active;
        return true;
    }
}
