/*
 * Mutable pair of a listener and an Android Handler.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder2 {
    public HandlerListener listener;
    public Handler handler;
}
