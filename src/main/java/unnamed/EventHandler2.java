/*
 * Single-method callback that acts on a given TrackListener.
 */
package unnamed;

public interface EventHandler2 {
    void handle(TrackListener trackListener);
}
