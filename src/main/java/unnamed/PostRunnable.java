package unnamed;

/**
 * A task posted to a handler; kind selects what it does with target and arg.
 * 8: retries the rewarded ad load of ad unit arg on the RewardedAdManager target.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PostRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((RewardedAdManager) target).loadAd((String) arg);
                return;
            default:
                return;
        }
    }
}
