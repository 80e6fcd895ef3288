// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package io.appmetrica.analytics.networkokhttp.impl;

import okhttp3.Call;
import okhttp3.EventListener;

public class c {
    public static EventListener a(d p0, Call call) {
        return EventListener.NONE;
    }
}
