package unnamed;

/**
 * Where a cleanup list is shown: the short strip of a section card, or the full list screen.
 */
public enum ViewMode {
    STRIP,
    FULL
}
