// Stand-in for Google Mobile Ads (not the real library): every load reports no fill. A request
// only carries what its builder was given (targeting and network extras), for code that copies it.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only stores what the builder was given, and build copies each collection, so later builder calls
 * don't alter a built request. Keywords keep insertion order and drop duplicates. A null URL list
 * empties the neighbouring list, and an adapter class with no extras gives null. Nothing is sent:
 * the loads that take a request report no fill.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;
    private final String contentUrl;
    private final List<String> neighboringContentUrls;
    private final String requestAgent;
    private final String adString;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest() {
        this(new Builder());
    }

    protected AdRequest(Builder builder) {
        this.keywords = new LinkedHashSet<>(builder.keywords);
        this.contentUrl = builder.contentUrl;
        this.neighboringContentUrls = new ArrayList<>(builder.neighboringContentUrls);
        this.requestAgent = builder.requestAgent;
        this.adString = builder.adString;
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public List<String> getNeighboringContentUrls() {
        return neighboringContentUrls;
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public String getAdString() {
        return adString;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();
        private String contentUrl;
        private final List<String> neighboringContentUrls = new ArrayList<>();
        private String requestAgent;
        private String adString;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setNeighboringContentUrls(List<String> urls) {
            neighboringContentUrls.clear();
            if (urls != null) {
                neighboringContentUrls.addAll(urls);
            }
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}
