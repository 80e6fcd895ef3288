/*
 * Runs WindowController.ensureCenterControllerAdded once, the next time the looper's message queue
 * goes idle.
 */
package unnamed;

import android.os.MessageQueue;

public final class IdleQueueHandler implements MessageQueue.IdleHandler {

    @Override
    public final boolean queueIdle() {
        WindowController.ensureCenterControllerAdded();
        // Returning false removes this handler after its single run.
        return false;
    }
}
