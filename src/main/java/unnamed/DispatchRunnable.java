package unnamed;

import com.applovin.impl.d2;

/**
 * Runs one static d2 operation on target, picked by taskId.
 */
public final class DispatchRunnable implements Runnable {

    public final int taskId;
    public final d2 target;

    public DispatchRunnable(d2 target, int i) {
        this.taskId = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        d2 target = this.target;
        switch (i) {
            case 0:
                d2.I(target);
                return;
            case 1:
                d2.G(target);
                return;
            case 2:
                d2.H(target);
                return;
            case 3:
                d2.C(target);
                return;
            case 4:
                d2.D(target);
                return;
            case 5:
                d2.J(target);
                return;
            // Any taskId outside 0 to 5 runs E.
            default:
                d2.E(target);
                return;
        }
    }
}
