// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that would drive them is absent.
package io.appmetrica.analytics.impl;

public class Zl {
    /** The SIM subscriptions the SDK would report; the stand-in reports none. */
    public static Object b(android.telephony.SubscriptionManager manager) {
        return java.util.Collections.emptyList();
    }
}
