package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, after what it is doing now. */
public final class UiExecutor {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiExecutor() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
