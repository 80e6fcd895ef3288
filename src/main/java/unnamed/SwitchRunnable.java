/*
 * Runs one of three static methods on its target, chosen by kind: 0 calls c, 1 calls a, and any
 * other value calls b.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.kb target;

    public SwitchRunnable(com.inmobi.media.kb instance, int i) {
        this.kind = i;
        this.target = instance;
    }

    @Override
    public final void run() {
        int i = this.kind;
        com.inmobi.media.kb instance = this.target;
        switch (i) {
            case 0:
                com.inmobi.media.kb.c(instance);
                return;
            case 1:
                com.inmobi.media.kb.a(instance);
                return;
            default:
                com.inmobi.media.kb.b(instance);
                return;
        }
    }
}
