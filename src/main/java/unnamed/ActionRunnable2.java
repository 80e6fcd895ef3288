/*
 * Defers a static call on the target's class until the Runnable runs. The action picks the method:
 * 0, 1 and 2 each map to a fixed method, and any other value falls to the fourth.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final int action;
    public final com.inmobi.media.ib target;

    public ActionRunnable2(com.inmobi.media.ib target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.inmobi.media.ib.a(this.target);
                return;
            case 1:
                com.inmobi.media.ib.c(this.target);
                return;
            case 2:
                com.inmobi.media.ib.b(this.target);
                return;
            default:
                com.inmobi.media.ib.e(this.target);
                return;
        }
    }
}
