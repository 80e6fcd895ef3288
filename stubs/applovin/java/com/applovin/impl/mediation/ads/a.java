// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl.mediation.ads;

public class a {
    public static class a_2 {
    }
}
