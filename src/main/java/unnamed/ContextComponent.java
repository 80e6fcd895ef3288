package unnamed;

import android.content.Context;

/** A component bound to the application context (MotionEventPacket kind 9 provides it). */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
