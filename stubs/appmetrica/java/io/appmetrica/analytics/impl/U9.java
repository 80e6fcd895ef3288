// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package io.appmetrica.analytics.impl;

public class U9 {
    public static void a(U9 p0, Jg p1) {
    }

    public static void a(Jg p0, Rg p1) {
    }
}
