/*
 * Counts activity pauses and stops for the shared AppLifecycleOwner, sending process-level ON_STOP
 * and scheduling a delayed pause. On every activity's pre-create it attaches a
 * PostLifecycleCallbacks, which handles the matching start and resume steps. Below API 29 it hooks
 * the owner's init listener into the lifecycle fragment already attached to each activity. The
 * resumed and started counters and the pauseSent and stopSent flags live on the owner, so both
 * callback classes must update them consistently.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessLifecycleCallbacks extends LifecycleCallbacks {
   final AppLifecycleOwner owner;

   public ProcessLifecycleCallbacks(AppLifecycleOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
      activity.getClass();
      if (Build.VERSION.SDK_INT < 29) {
         // Reading this constant forces the LifecycleFragment class to load before the cast below.
         int stable = LifecycleFragment.STABLE;
         Fragment fragment = activity.getFragmentManager()
                 .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
         // Throws NullPointerException if no fragment with that tag is attached; the cast then
         // requires it to be a LifecycleFragment.
         fragment.getClass();
         ((LifecycleFragment) fragment).listener = this.owner.initListener;
      }

   }

   @Override
   public final void onActivityPaused(@NotNull Activity activity) {
      activity.getClass();
      AppLifecycleOwner owner = this.owner;
      int resumed = owner.resumedCount - 1;
      owner.resumedCount = resumed;
      // The pause is posted with a delay rather than sent at once; 700 ms after the last activity
      // pauses, owner.delayedPause runs.
      if (resumed == 0) {
         Handler handler = owner.handler;
         handler.getClass();
         handler.postDelayed(owner.delayedPause, 700L);
      }

   }

   @Override
   public final void onActivityPreCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
      activity.getClass();
      // Each activity gets its own PostLifecycleCallbacks bound to the same owner, so post-start
      // and post-resume counting happens per activity.
      ActivityLifecycleUtils.registerLifecycleCallbacks(activity, new PostLifecycleCallbacks(this.owner));
   }

   @Override
   public final void onActivityStopped(@NotNull Activity activity) {
      activity.getClass();
      AppLifecycleOwner owner = this.owner;
      int started = owner.startedCount - 1;
      owner.startedCount = started;
      // ON_STOP is sent only when the last started activity stops and the pause was already sent;
      // setting stopSent lets the next first start send ON_START.
      if (started == 0 && owner.pauseSent) {
         owner.registry.handleEvent(LifecycleEvent.ON_STOP);
         owner.stopSent = true;
      }

   }
}
