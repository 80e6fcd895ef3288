// Stand-in for Unity Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.repository.SessionRepository;

public class CommonTokenNumberProvider {
    public static Object a(SessionRepository p0) {
        return null;
    }
}
