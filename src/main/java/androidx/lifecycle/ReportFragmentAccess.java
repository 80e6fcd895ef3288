package androidx.lifecycle;

import android.app.Application;

/**
 * Accessor in lifecycle's own package: ReportFragment.LifecycleCallbacks is package-private in
 * lifecycle-runtime 2.3.1, and ActivityLifecycleHelper registers one on API 29 and later.
 */
public final class ReportFragmentAccess {
    private ReportFragmentAccess() {
    }

    public static Application.ActivityLifecycleCallbacks newLifecycleCallbacks() {
        return new ReportFragment.LifecycleCallbacks();
    }
}
