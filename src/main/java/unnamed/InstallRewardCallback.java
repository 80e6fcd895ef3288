package unnamed;

/**
 * The rewarded ad before an icon-pack row's install: once the reward is earned the event is
 * logged and the install runs.
 */
public final class InstallRewardCallback extends AdCallback {
    public final Source holder;
    public final String eventName;
    public final InstallAction action;
    public final DiyIconPackItem item;

    public InstallRewardCallback(Source holder, String eventName, InstallAction action, DiyIconPackItem item) {
        this.holder = holder;
        this.eventName = eventName;
        this.action = action;
        this.item = item;
    }

    @Override
    public void onRewarded() {
        AnalyticsLogger.logEvent(this.eventName);
        this.action.invoke();
    }
}
