package unnamed;

import java.util.List;

/** One viewability rule: what it is for, how it is measured and the requirements that must all hold. */
public final class ViewabilityRuleSet {
    public final ViewabilityRuleKey key;
    public final MeasurementSettings settings;
    public final List requirements;

    public ViewabilityRuleSet(ViewabilityRuleKey key, MeasurementSettings settings, List requirements) {
        this.key = key;
        this.settings = settings;
        this.requirements = requirements;
    }
}
