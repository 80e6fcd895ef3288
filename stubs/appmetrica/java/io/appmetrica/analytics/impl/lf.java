// Stand-in for AppMetrica SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package io.appmetrica.analytics.impl;

public class lf {
    /** Whether every permission in the list is granted; nothing is known here, so none is. */
    public static boolean b(String[] permissions) {
        return false;
    }
}
