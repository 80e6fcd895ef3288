/*
 * Chooses which Glide RequestManager serves a Context, a Fragment or a FragmentActivity. On the
 * main thread, activity and fragment requests register the activity and get a lifecycle-bound
 * manager from LifecycleRetriever. Off the main thread, for an Application, or for any context
 * that does not resolve to a FragmentActivity, get falls back to one application-wide manager
 * created lazily under the instance lock. The static helpers unwrap ContextWrapper chains and map
 * fragment views to their fragments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import java.util.List;

public final class RequestManagerRetriever implements Handler.Callback {
    public static final AppHelper defaultFactory = new AppHelper();
    /**
     * Volatile so the double-checked creation in get publishes a fully built manager to other
     * threads.
     */
    public volatile RequestManager requestManager;
    public final ArrayMap tempViewToSupportFragment = new ArrayMap(0);
    public final LifecycleRetriever lifecycleRetriever = new LifecycleRetriever(RequestManagerRetriever.defaultFactory);
    /**
     * The registrar type is fixed once per instance, and the deferred form is used only when both
     * library flags are set.
     */
    public final ActivityRegistrar activityRegistrar = LibraryFlags.supported && LibraryFlags.allowed ? new DeferredRegistrar() : new IndexedRegistrar(13);

    /**
     * Follows getBaseContext through nested wrappers and returns null when the chain ends at a
     * context that is neither an Activity nor a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Depth-first: each fragment with a view is added, and then its child fragments are searched.
     * Fragments without a view are skipped together with their children. A null list adds nothing,
     * and a repeated view key is overwritten.
     */
    public static void findAllFragmentsWithViews(List list, ArrayMap result) {
        if (list != null) {
            for (Fragment fragment : (List<Fragment>) list) {
                if (fragment != null && fragment.getView() != null) {
                    result.put(fragment.getView(), fragment);
                    findAllFragmentsWithViews((List) fragment.getChildFragmentManager().mFragmentStore.getFragments(), result);
                }
            }
        }
    }

    public final RequestManager get(Context context) {
        if (context != null) {
            // Background threads and Application contexts skip the lifecycle-bound path and go
            // straight to the shared manager.
            if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
                if (context instanceof FragmentActivity) {
                    return getForActivity((FragmentActivity) context);
                }
                // A wrapper is unwrapped one level and resolved again, but only when its base
                // context has an application context; otherwise the shared manager is used.
                if (context instanceof ContextWrapper) {
                    ContextWrapper wrapper = (ContextWrapper) context;
                    if (wrapper.getBaseContext().getApplicationContext() != null) {
                        return get(wrapper.getBaseContext());
                    }
                }
            }
            // Falls back to a single application-wide request manager.
            if (requestManager == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a manager.
                synchronized (this) {
                    if (requestManager == null) {
                        Glide glide = Glide.get(context.getApplicationContext());
                        IndexedLifecycle lifecycle = new IndexedLifecycle(7);
                        IndexedTreeNode treeNode = new IndexedTreeNode(13);
                        Context applicationContext = context.getApplicationContext();
                        requestManager = new RequestManager(glide, lifecycle, treeNode, new RequestTracker(), glide.connectivityMonitorFactory, applicationContext);
                    }
                }
            }
            return requestManager;
        }
        // A null context raises a failure instead of returning a manager.
        Failures.raise("You cannot start a load on a null Context");
        return null;
    }

    public final RequestManager getForFragment(Fragment fragment) {
        // The fragment must be attached, because its context is needed below.
        Checks.notNull(fragment.getContext(),
                "You cannot start a load on a fragment before it is attached or after it is destroyed");
        // Off the main thread, fragment lifecycles are not used, and the shared application
        // manager is returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return get(fragment.getContext().getApplicationContext());
        }
        if (fragment.getActivity() != null) {
            // The host activity is registered before the manager is looked up, the same order as
            // in getForActivity.
            activityRegistrar.register(fragment.getActivity());
        }
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Context context = fragment.getContext();
        Glide glide = Glide.get(context.getApplicationContext());
        ComponentLifecycle lifecycle = fragment.getLifecycle();
        boolean visible = fragment.isVisible();
        return lifecycleRetriever.getOrCreate(context, glide, lifecycle, childFragmentManager, visible);
    }

    public final RequestManager getForActivity(FragmentActivity activity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return get(activity.getApplicationContext());
        }
        // A destroyed activity raises a failure instead of producing a manager bound to a dead
        // lifecycle.
        if (!activity.isDestroyed()) {
            activityRegistrar.register(activity);
            Activity found = findActivity(activity);
            // Counts as visible when no Activity is found in the chain or the one found is not
            // finishing.
            boolean visible = found == null || !found.isFinishing();
            Glide glide = Glide.get(activity.getApplicationContext());
            ComponentLifecycle lifecycle = activity.getLifecycle();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            return lifecycleRetriever.getOrCreate(activity, glide, lifecycle, supportFragmentManager, visible);
        }
        Failures.raise("You cannot start a load for a destroyed activity");
        return null;
    }

    /**
     * Returning false marks the message as not handled here, so the Handler's own handling still
     * runs.
     */
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        return false;
    }
}
