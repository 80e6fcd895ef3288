package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * The task a MultiRoleHolder starts on its own executor. Kind 0 releases the active resources
 * whose references were cleared, until the thread is interrupted. Kind 10 marks the executor's
 * thread, so the holder can tell whether a call runs on it.
 */
public final class HolderTask implements Runnable {
    public final MultiRoleHolder holder;
    public final int kind;

    public HolderTask(MultiRoleHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ThreadLocal) holder.quaternary).set(Boolean.TRUE);
            return;
        }
        ReferenceQueue queue = (ReferenceQueue) holder.tertiary;
        while (!Thread.currentThread().isInterrupted()) {
            try {
                holder.releaseReference((ResourceRequest) queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
