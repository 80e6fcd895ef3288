package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes the handlers a listener queue posts its flushes on.
 */
public interface TimeSource {
    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
