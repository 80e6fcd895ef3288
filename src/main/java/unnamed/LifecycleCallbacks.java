/*
 * Lifecycle observer whose default callbacks do nothing, so implementers override only the events
 * they need. onCreate, onStart and onResume call getClass on the owner, which throws
 * NullPointerException for null; the other three callbacks accept null.
 */
package unnamed;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleCallbacks extends DefaultLifecycleObserver {

    public default void onCreate(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    public default void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    public default void onPause(LifecycleOwner lifecycleOwner) {
    }

    public default void onResume(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    public default void onStart(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    public default void onStop(LifecycleOwner lifecycleOwner) {
    }
}
