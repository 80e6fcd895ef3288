// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.ViewabilityConfiguration message (not the real
// library): only the members the app calls.
package io.bidmachine.protobuf.sdk;

import java.util.Collections;
import java.util.List;

/** The viewability rules of an ad; the default instance (no rules) stands for a configuration never set. */
public final class ViewabilityConfiguration {
    private static final ViewabilityConfiguration DEFAULT_INSTANCE = new ViewabilityConfiguration(Collections.<ViewabilityRule>emptyList());

    private final List<ViewabilityRule> rules;

    public ViewabilityConfiguration(List<ViewabilityRule> rules) {
        this.rules = rules;
    }

    public static ViewabilityConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<ViewabilityRule> getRulesList() {
        return Collections.unmodifiableList(rules);
    }
}
