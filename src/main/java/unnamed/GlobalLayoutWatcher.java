package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches the layouts of one activity's window (AppUtils3.registerLayoutListener adds it to the
 * root view's tree observer, unregisterLayoutListener removes it). instances holds one watcher per
 * activity hash; attached says whether it is on the tree observer now.
 */
public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap instances = new HashMap();

    public final WeakReference activityRef;
    public final AtomicBoolean attached = new AtomicBoolean(false);
    /** The view that held the focus at the last layout, or null. */
    public WeakReference focusedViewRef;

    public GlobalLayoutWatcher(Activity activity) {
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public void onGlobalLayout() {
        updateLayout();
    }

    /** Notes the view that holds the focus once the layout is done. */
    public void updateLayout() {
        Activity activity = (Activity) activityRef.get();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View focused = activity.getWindow().getDecorView().findFocus();
        focusedViewRef = focused != null ? new WeakReference(focused) : null;
    }
}
