// Stand-in for IAB Open Measurement SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.iab.omid.library.appodeal;

public class Omid {
    public static Object activate(Object p0) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object isActive() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object updateLastActivity() {
        return kotlin.Unit.INSTANCE;
    }
}
