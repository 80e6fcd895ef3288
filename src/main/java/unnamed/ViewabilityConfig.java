package unnamed;

import java.util.List;

/** The viewability rules an ad is measured by (ViewabilityRuleSet each). */
public final class ViewabilityConfig {
    public final List ruleSets;

    public ViewabilityConfig(List ruleSets) {
        this.ruleSets = ruleSets;
    }
}
