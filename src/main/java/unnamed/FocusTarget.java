package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node that can take focus: its state, its custom move targets and its child targets. */
public final class FocusTarget implements ModifierNode {
    public FocusStateKind focusState = FocusStateKind.Inactive;
    public final FocusLinks properties = new FocusLinks();
    public final List<FocusTarget> children = new ArrayList<>();
}
