package unnamed;

/**
 * A view or screen that reloads what it shows when the data behind it changed (e.g. after the
 * stored compression links were pruned).
 */
public interface Refreshable {
    void refresh();
}
