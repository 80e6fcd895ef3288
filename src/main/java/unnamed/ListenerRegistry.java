package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Listeners of ad and download events; dispatch runs a notification on the main thread. */
public final class ListenerRegistry {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void dispatch(Runnable notification) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notification.run();
        } else {
            MAIN.post(notification);
        }
    }
}
