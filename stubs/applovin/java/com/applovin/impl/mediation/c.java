// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.applovin.impl.mediation;

public class c {
    public static void a(c owner, com.applovin.impl.g3 value) {
    }
}
