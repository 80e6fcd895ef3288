/*
 * Packages one of five static calls on an ad view as a Runnable, so the chosen call can be handed
 * to a thread or handler and run later on the view captured at construction.
 */
package unnamed;

public final class AdViewRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.adview.a adView;

    public AdViewRunnable(com.applovin.impl.adview.a view, int i) {
        this.action = i;
        this.adView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 3 each pick their own static method, and any other code, negative ones
        // included, falls to the default call.
        int i = this.action;
        com.applovin.impl.adview.a target = this.adView;
        switch (i) {
            case 0:
                com.applovin.impl.adview.a.p(target);
                return;
            case 1:
                com.applovin.impl.adview.a.t(target);
                return;
            case 2:
                com.applovin.impl.adview.a.k(target);
                return;
            case 3:
                com.applovin.impl.adview.a.l(target);
                return;
            default:
                com.applovin.impl.adview.a.m(target);
                return;
        }
    }
}
