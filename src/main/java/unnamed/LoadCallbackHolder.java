/*
 * Marker interface that adds no members to LoadListener; callers cast it to AdRequestLoadCallback.
 */
package unnamed;

public interface LoadCallbackHolder extends LoadListener {
}
