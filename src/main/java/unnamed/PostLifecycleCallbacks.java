/*
 * Tracks activity starts for the process-wide lifecycle owner, running after each activity's own
 * start and resume. It shares the owner's counters and flags with ProcessLifecycleCallbacks, which
 * handles the opposite transitions.
 */
package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class PostLifecycleCallbacks extends LifecycleCallbacks {
   final AppLifecycleOwner owner;

   public PostLifecycleCallbacks(AppLifecycleOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onActivityPostResumed(@NotNull Activity activity) {
      // Throws NullPointerException at once if the activity is null.
      activity.getClass();
      this.owner.activityResumed();
   }

   @Override
   public final void onActivityPostStarted(@NotNull Activity activity) {
      activity.getClass();
      AppLifecycleOwner owner = this.owner;
      int started = owner.startedCount + 1;
      owner.startedCount = started;
      // ON_START is sent only when the count moves from 0 to 1 after an ON_STOP was sent. For
      // example, 0 to 1 with stopSent true sends it and clears the flag, while a second activity
      // (1 to 2) sends nothing.
      if (started == 1 && owner.stopSent) {
         owner.registry.handleEvent(LifecycleEvent.ON_START);
         owner.stopSent = false;
      }

   }
}
