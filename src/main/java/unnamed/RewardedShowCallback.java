package unnamed;

/** What the code showing a rewarded ad is told while it shows. */
public interface RewardedShowCallback {
    void onAdStarted();

    void onAdClicked();

    void onRewarded(int amount, String type);

    void onShowError(String error);

    void onAdClosed();
}
