package unnamed;

/** Hears the pointer over the items of a cascading popup; parent is the popup it belongs to. */
public final class SubmenuHoverListener {
    public final CascadingPopup parent;

    public SubmenuHoverListener(CascadingPopup parent) {
        this.parent = parent;
    }
}
