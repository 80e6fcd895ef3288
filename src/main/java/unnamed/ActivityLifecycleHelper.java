/*
 * Feeds lifecycle events into an activity's LifecycleRegistry and attaches the report fragment
 * that produces those events. dispatchToLifecycle forwards an event only when the activity is a
 * LifecycleOwner whose lifecycle is a LifecycleRegistry; in every other case the event is silently
 * dropped. installReportFragment registers lifecycle callbacks on API 29 and above, then adds the
 * fragment at most once per fragment manager, found by its tag.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ReportFragmentAccess;

public abstract class ActivityLifecycleHelper {
    public static void dispatchToLifecycle(Activity activity, Lifecycle.Event lifecycleInput) {
        // Calling getClass on the event throws NullPointerException for a null event before
        // anything is dispatched.
        lifecycleInput.getClass();
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(lifecycleInput);
            }
        }
    }

    public static void installReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(ReportFragmentAccess.newLifecycleCallbacks());
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        // Looking up the tag first keeps repeated calls from adding a second report fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Running the pending add at once attaches the fragment before returning, so a later
            // call's tag lookup finds it.
            fragmentManager.executePendingTransactions();
        }
    }
}
