package unnamed;

/**
 * The interstitial ad before an icon-pack row's install: once the ad step is over the event is
 * logged and the install runs.
 */
public final class InstallRewardListener implements LifecycleListener {
    public final Source holder;
    public final String eventName;
    public final InstallAction action;
    public final DiyIconPackItem item;

    public InstallRewardListener(Source holder, String eventName, InstallAction action, DiyIconPackItem item) {
        this.holder = holder;
        this.eventName = eventName;
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onAdFinished() {
        AnalyticsLogger.logEvent(this.eventName);
        this.action.invoke();
    }
}
