package unnamed;

/** One rewarded-ad placement; its tag names it in the log. */
public final class RewardSlot {
    public final String tag;

    public RewardSlot(String tag) {
        this.tag = tag;
    }
}
