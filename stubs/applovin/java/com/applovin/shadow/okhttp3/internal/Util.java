// A stand-in for AppLovin's shaded copy of OkHttp, not the real library: internal helpers.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public final class Util {
    private Util() {
    }

    /** The listener a factory made from one listener gives each call: that listener. */
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
