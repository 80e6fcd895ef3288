// A stand-in for a BidMachine SDK class (not the real library): the expiration task (obfuscated name i), which holds
// its listener weakly in c; its run (unnamed.ExpirationRunnable) tells the listener the ad expired.
package io.bidmachine;

import java.lang.ref.WeakReference;

public final class i extends unnamed.ExpirationRunnable {
    public final WeakReference<ExpirationHandler.Listener> c;

    public i(ExpirationHandler.Listener listener) {
        this.c = new WeakReference<>(listener);
    }
}
