/*
 * Lifecycle callback with two behaviours chosen by observerType: type 0 cancels pending input
 * events on the host window's decor view when the host stops, and any other type forwards every
 * event to HostActivity.dispatchLifecycleEvent.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class WindowLifecycleObserver implements StateListener {
    public final int observerType;
    public final HostActivity host;

    public WindowLifecycleObserver(HostActivity hostActivity, int i) {
        this.observerType = i;
        this.host = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.observerType) {
            case 0:
                HostActivity host = this.host;
                // Every event other than ON_STOP is ignored for type 0.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = host.getWindow();
                    if (window != null) {
                        // peekDecorView does not create the decor view, so a window that has none
                        // yet gives null and nothing happens.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                HostActivity.dispatchLifecycleEvent(this.host, lifecycleOwner, event);
                return;
        }
    }
}
