/*
 * Runnable that makes one of twelve calls, chosen by action, each using the stored a instance.
 * Actions 0 to 10 each have their own call, and every other value goes to a.b. Action 0 goes
 * through OlaexRewardedAdManager.b and action 1 through the instance method f. The remaining
 * actions call static methods of a.
 */
package unnamed;

import biz.olaex.mobileads.OlaexRewardedAdManager;
import biz.olaex.mobileads.a;

public final class OlaexAdTask implements Runnable {

    public final a adController;

    public final int action;

    public OlaexAdTask(a aVar, int i) {
        this.action = i;
        this.adController = aVar;
    }

    @Override
    public final void run() {
        int i = this.action;
        a aVar = this.adController;
        switch (i) {
            case 0:
                OlaexRewardedAdManager.b(aVar);
                return;
            case 1:
                // The instance call f here is a different call from the static a.f used by action
                // 10.
                aVar.f();
                return;
            case 2:
                a.j(aVar);
                return;
            case 3:
                a.c(aVar);
                return;
            case 4:
                a.k(aVar);
                return;
            case 5:
                a.a(aVar);
                return;
            case 6:
                a.e(aVar);
                return;
            case 7:
                a.m(aVar);
                return;
            case 8:
                a.d(aVar);
                return;
            case 9:
                a.h(aVar);
                return;
            case 10:
                a.f(aVar);
                return;
            default:
                a.b(aVar);
                return;
        }
    }
}
