package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Activity that hosts WindowLifecycleObserver: the observer cancels pending input on ON_STOP
 * itself and forwards the other events here. On ON_DESTROY the view models are cleared unless the
 * activity is only being recreated for a configuration change.
 */
public class HostActivity extends ComponentActivity {
    public static void dispatchLifecycleEvent(HostActivity host, LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && !host.isChangingConfigurations()) {
            host.getViewModelStore().clear();
        }
    }
}
