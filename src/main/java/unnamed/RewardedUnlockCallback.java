package unnamed;

/**
 * The rewarded ad before an icon-pack row's watermark unlock: once the reward is earned the unlock
 * (a DispatchTask) runs. kind is kept from the caller.
 */
public final class RewardedUnlockCallback extends AdCallback {
    public final int kind;
    public final ThunkFunction unlock;
    public final Source holder;

    public RewardedUnlockCallback(int kind, ThunkFunction unlock, Source holder) {
        this.kind = kind;
        this.unlock = unlock;
        this.holder = holder;
    }

    @Override
    public void onRewarded() {
        this.unlock.invoke();
    }
}
