/*
 * Bridges the BidMachine initialization callback to the mediation completion callback, reporting
 * success to the wrapped callback once onInitialized fires.
 */
package unnamed;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

import io.bidmachine.InitializationCallback;

public final class BidMachineInitCallback implements InitializationCallback {
   public final InitializationCompleteCallback completeCallback;

   public BidMachineInitCallback(InitializationCompleteCallback completeCallback) {
      this.completeCallback = completeCallback;
   }

   @Override
   public final void onInitialized() {
      this.completeCallback.onInitializationSucceeded();
   }
}
