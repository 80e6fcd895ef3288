/*
 * Runs one of several static calls on a stored target, chosen by taskId when run() executes. Ids 0
 * to 5 each select a distinct call, and every other id falls through to the default branch.
 */
package unnamed;

import com.applovin.impl.o2;
import com.applovin.impl.s8;
import com.applovin.impl.sdk.l;

public final class DeferredTaskRunnable implements Runnable {

    public final int taskId;

    public final l target;

    public DeferredTaskRunnable(int taskId, l target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskId = this.taskId;
        l target = this.target;
        // The id and target are final, so a given instance always makes the same call; negative
        // ids and ids above 5 all take the default call.
        switch (taskId) {
            case 0:
                l.k(target);
                return;
            case 1:
                l.l(target);
                return;
            case 2:
                l.i(target);
                return;
            case 3:
                l.j(target);
                return;
            case 4:
                o2.c(target);
                return;
            case 5:
                s8.g(target);
                return;
            default:
                s8.f(target);
                return;
        }
    }
}
