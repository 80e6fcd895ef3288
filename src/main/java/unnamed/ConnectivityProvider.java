/*
 * Looks up the ConnectivityManager system service from the held Context on every get call.
 * createObserver ignores the views argument and builds a ContextBoundObserver on that same
 * context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityProvider implements ValueProvider, ObserverFactory {
    public final Context context;

    public ConnectivityProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        Object obj = (ConnectivityManager) this.context.getSystemService("connectivity");
        return obj;
    }

    @Override
    public StateObserver createObserver(FavoriteResViews views) {
        return new ContextBoundObserver(this.context, 0);
    }
}
