/*
 * A single-method callback invoked with no arguments when a refresh is requested.
 */
package unnamed;

public interface OnRefreshListener {
    void onRefresh();
}
