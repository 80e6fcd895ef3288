/*
 * Receives resolved Singular links and forwards them to StartActivity, and resumes StartActivity
 * when an ad finishes.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;

/**
 * One instance serves as both the Singular link handler and a LifecycleListener. The kind field only
 * matters in onAdFinished.
 */
public final class SingularDeeplinkCallback implements SingularLinkHandler, LifecycleListener {
    public final int kind;
    public final StartActivity activity;

    public SingularDeeplinkCallback(StartActivity startActivity, int kind) {
        this.kind = kind;
        this.activity = startActivity;
    }

    @Override
    public void onAdFinished() {
        int kind = this.kind;
        StartActivity startActivity = this.activity;
        // Kind 1 and every other kind both end in proceed().
        switch (kind) {
            case 1:
                startActivity.proceed();
                return;
            default:
                startActivity.proceed();
                return;
        }
    }

    /**
     * Logs the link fields only when DebugFlags.logEnabled, stores deferred links first, then
     * hands every link to handleDeeplink with source tag S.
     */
    @Override
    public void onResolved(SingularLinkParams singularLinkParams) {
        StartActivity startActivity = this.activity;
        String deeplink = singularLinkParams.getDeeplink();
        String passthrough = singularLinkParams.getPassthrough();
        boolean isDeferred = singularLinkParams.isDeferred();
        String urlParameters = CollectionUtil.joinToString(singularLinkParams.getUrlParameters().entrySet(), ", ", null, null, new DispatchFunction2(2), 30);
        String message = "initSingular deeplink=" + deeplink + " passthrough=" + passthrough + " isDeferred=" + isDeferred + " urlParameters={" + urlParameters + '}';
        if (DebugFlags.logEnabled) {
            Log.d("Singular", message);
        }
        if (isDeferred) {
            // A deferred link with a null deeplink throws NullPointerException here, before
            // Uri.parse.
            deeplink.getClass();
            DeeplinkHelper.storeDeferredDeeplink(startActivity, Uri.parse(deeplink));
        }
        startActivity.handleDeeplink(deeplink, "S", new DelegatingFunction(startActivity, 2));
    }
}
