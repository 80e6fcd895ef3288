package unnamed;

import android.util.Log;

/** The Ignite part's shared services: its logger, and where its errors are reported. */
public final class IgniteServices {
    public static final IgniteServices defaultInstance = new IgniteServices();
    public Object logger = new com.fyber.inneractive.sdk.ignite.k();

    public static void reportError(IgniteErrorType type, Exception error) {
        Log.e("Ignite", type.name(), error);
    }
}
