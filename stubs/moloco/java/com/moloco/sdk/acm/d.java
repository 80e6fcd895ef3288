// Stand-in for Moloco SDK internals (not the real library): called members only; no metric is ever sent.
package com.moloco.sdk.acm;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named metric event with its string tags. */
public class d {
    public final String name;
    public final Map<String, String> tags = new LinkedHashMap<>();

    public d(String name) {
        this.name = name;
    }

    public d a(String key, String value) {
        tags.put(key, value);
        return this;
    }
}
