/*
 * Callback through which the implementer receives a fragment to attach.
 */
package unnamed;

public interface FragmentCallback {
    void attachFragment(androidx.fragment.app.Fragment fragment);
}
