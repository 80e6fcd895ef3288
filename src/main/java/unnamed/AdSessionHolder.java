/*
 * Holds the ad context, request config and coroutine scope of one ad session; the constructor's
 * other arguments are not kept.
 */
package unnamed;

import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

public final class AdSessionHolder {
    /**
     * Created once when the class loads, so every holder in the process shares the same random
     * UUID.
     */
    public static final String SESSION_ID = UUID.randomUUID().toString();
    public final AdContext adContext;
    public final AdRequestConfig adRequestConfig;
    public final CoroutineScope adStore;

    public AdSessionHolder(AdContext adContext, AdConfig adConfig, AdRequest adRequest, AdLoadParams adLoadParams, AdRequestConfig adRequestConfig, CoroutineScope adStore, boolean isPreloading) {
        this.adContext = adContext;
        this.adRequestConfig = adRequestConfig;
        this.adStore = adStore;
    }
}
