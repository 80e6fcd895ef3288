// Stand-in for Vungle (Liftoff) SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.vungle.ads.internal.load;

public class c {
    public static void a(i owner, com.vungle.ads.internal.model.b value) {
    }
}
