package unnamed;

/** A node of a focus tree: its state, the child on its focus path (if any) and its child nodes. */
public final class FocusNode {
    public FocusStateKind state = FocusStateKind.Inactive;
    public FocusNode focusedChild;
    public final ObjectVector children = new ObjectVector();
}
