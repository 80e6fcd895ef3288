// A stand-in for com.singular.sdk.SingularLinkParams (Singular attribution SDK), not the real library.
package com.singular.sdk;

import java.util.Collections;
import java.util.Map;

/** A resolved Singular link: the deep link, its passthrough data, its URL parameters and whether it was deferred. */
public final class SingularLinkParams {
    private final String deeplink;
    private final String passthrough;
    private final boolean deferred;
    private final Map<String, String> urlParameters;

    public SingularLinkParams(String deeplink, String passthrough, boolean deferred, Map<String, String> urlParameters) {
        this.deeplink = deeplink;
        this.passthrough = passthrough;
        this.deferred = deferred;
        this.urlParameters = urlParameters != null ? urlParameters : Collections.<String, String>emptyMap();
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getPassthrough() {
        return passthrough;
    }

    public boolean isDeferred() {
        return deferred;
    }

    public Map<String, String> getUrlParameters() {
        return urlParameters;
    }
}
