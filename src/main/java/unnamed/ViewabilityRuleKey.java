package unnamed;

/** What a viewability rule is for: the ad event it reports and whether that event is billable. */
public final class ViewabilityRuleKey {
    public final int event;
    public final boolean billable;

    public ViewabilityRuleKey(int event, boolean billable) {
        this.event = event;
        this.billable = billable;
    }
}
