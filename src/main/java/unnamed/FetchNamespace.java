package unnamed;

import android.util.Log;

/** The logger of one download namespace. */
public final class FetchNamespace {
    public final String namespace;

    public FetchNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void d(String message) {
        Log.d(namespace, message);
    }
}
