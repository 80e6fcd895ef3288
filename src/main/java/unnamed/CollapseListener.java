package unnamed;

/** Asked to collapse what it controls. */
public interface CollapseListener {
    void collapse();
}
