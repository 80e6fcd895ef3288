package unnamed;

import kotlin.jvm.functions.Function1;

/** One listener of the shared status monitor: told every new StatusBarState. */
public final class ConnectivityListener {
    public final Function1 callback;

    public ConnectivityListener(Function1 callback) {
        this.callback = callback;
    }
}
