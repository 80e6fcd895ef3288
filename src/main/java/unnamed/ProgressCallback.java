/*
 * Callback for progress being attached, changed, detached or reset.
 */
package unnamed;

public interface ProgressCallback {
    void onAttached(ProgressInfo progress);

    void onChanged(ProgressInfo progress);

    void onDetached();

    void onReset();
}
