package unnamed;

import android.app.Activity;

import kotlin.Unit;

/**
 * The interstitial step of AdHelper.showInterstitial, run at once or when the wait dialog's timer
 * ends. The ad is shown through the manager, and the caller's listener is told once the ad step is
 * over, whether an ad was shown or none filled. A shown ad starts the cooldown that
 * showInterstitial checks ("PREF_KEY_COOL_DOWN_DURATION") and resets the placement's skip counter to 0.
 */
public final class AdHelperAction implements ThunkFunction {
    public final Activity activity;
    public final AdMediationManager manager;
    public final String placement;
    public final String fromWhere;
    public final boolean checkCooldown;
    public final LifecycleListener listener;

    public AdHelperAction(Activity activity, AdMediationManager manager, String placement, String fromWhere, boolean checkCooldown, LifecycleListener listener) {
        this.activity = activity;
        this.manager = manager;
        this.placement = placement;
        this.fromWhere = fromWhere;
        this.checkCooldown = checkCooldown;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        manager.showInterstitial(activity, new AdCallback() {
            @Override
            public void onAdShown() {
                activity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0).edit()
                        .putLong("PREF_KEY_COOL_DOWN_DURATION", System.currentTimeMillis()).apply();
                if (placement != null) {
                    // showInterstitial counts skips up from here, so frequency N shows one ad in N.
                    AppUtils2.putPrefInt(activity.getApplicationContext(), 0, AdPlacementCounters.prefKeyFor(placement));
                }
            }

            @Override
            public void onAdDismissed() {
                listener.onAdFinished();
            }

            @Override
            public void onShowFailed(String message) {
                listener.onAdFinished();
            }

            @Override
            public void onFailed(String message) {
                listener.onAdFinished();
            }
        });
        return Unit.INSTANCE;
    }
}
