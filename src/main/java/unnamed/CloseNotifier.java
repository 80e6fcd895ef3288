package unnamed;

import kotlin.jvm.functions.Function0;

/** Marks a thing closed and tells its owner (SwitchingCallable case 19). */
public final class CloseNotifier {
    public boolean closed;
    public final Function0 onClosed;

    public CloseNotifier(Function0 onClosed) {
        this.onClosed = onClosed;
    }
}
