/*
 * Adds nothing to MediaUtils; all behavior is inherited.
 */
package unnamed;

public final class PlaceholderFragment extends MediaUtils {
}
