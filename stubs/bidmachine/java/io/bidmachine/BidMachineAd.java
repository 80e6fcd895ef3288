// Stand-in for the BidMachine SDK (not the real library): called members only; the SDK is absent, so no ad ever loads.
package io.bidmachine;

import android.util.Log;

/** An ad of the SDK: the listener its events go to, and its log. */
public abstract class BidMachineAd implements IAd {
    public AdListener listener;

    public void log(String message) {
        Log.d("BidMachineAd", message);
    }
}
