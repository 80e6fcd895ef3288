/*
 * Static access point that returns AdMediationManager.getInstance for the given context.
 */
package unnamed;

import android.content.Context;

public final class AdManagerProvider {
    private AdManagerProvider() {
    }

    public static AdMediationManager getAdManager(Context context) {
        return AdMediationManager.getInstance(context);
    }
}
