package unnamed;

import android.os.Bundle;
import android.os.HandlerThread;

/**
 * Thread helpers.
 */
public final class ExceptionMessageFormatter {

    private ExceptionMessageFormatter() {
    }

    /** A started HandlerThread, so its looper can be used at once. */
    public static HandlerThread newHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    /** A Bundle holding one string value under key. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** prefix followed by the exception's text, for a log line. */
    public static String format(Throwable e, StringBuilder prefix) {
        prefix.append(e);
        return prefix.toString();
    }
}
