/*
 * Forwards launch calls to the launcher held in a shared AtomicReference, reading it again on
 * every call so a launcher stored later is picked up.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentStateDelegate extends ResultLauncher {
   public final AtomicReference delegateRef;

   public FragmentStateDelegate(AtomicReference delegateRef) {
      this.delegateRef = delegateRef;
   }

   @Override
   public final void launch(Object input, ActivityOptionsCompat options) {
      ResultLauncher launcher = (ResultLauncher) this.delegateRef.get();
      if (launcher != null) {
         launcher.launch(input, options);
         return;
      }
      // While the reference is still null, launching fails through throwIllegalState instead of
      // being queued.
      CoroutineErrors.throwIllegalState("Operation cannot be started before fragment is in created state");
   }
}
