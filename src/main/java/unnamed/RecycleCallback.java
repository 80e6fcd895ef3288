package unnamed;

import android.os.Handler;
import android.os.Message;

/** Runs the NwTask posted as message 1 on the handler's thread; other messages are left to the handler. */
public final class RecycleCallback implements Handler.Callback {
    public final int kind;

    public RecycleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((NwTask) message.obj).execute();
        return true;
    }
}
