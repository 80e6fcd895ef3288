/*
 * Mutable holder for one AppState, null until something assigns it.
 */
package unnamed;

public final class StateHolder {
    public AppState state;
}
