/*
 * Bridges the platform's predictive back animation callback to a BackListener. Start, progress and
 * cancel reach the listener only while the shared BackDispatcherState holds a current callback,
 * and each platform BackEvent is wrapped in a BackEventWrapper first. The final invoke is
 * forwarded with no such check.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackListener listener;
    public final BackDispatcherState state;

    public BackCallbackAdapter(BackDispatcherState state, BackListener listener) {
        this.state = state;
        this.listener = listener;
    }

    public final void onBackCancelled() {
        if (this.state.currentCallback != null) {
            this.listener.handleBackCancelled();
        }
    }

    public final void onBackInvoked() {
        this.listener.handleBackInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.state.currentCallback != null) {
            this.listener.handleBackProgressed(new BackEventWrapper(backEvent));
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.state.currentCallback != null) {
            this.listener.handleBackStarted(new BackEventWrapper(backEvent));
        }
    }
}
