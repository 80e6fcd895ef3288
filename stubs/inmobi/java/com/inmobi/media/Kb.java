// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class Kb {
    public static Object a(Kb owner, f3 value) {
        return kotlin.Unit.INSTANCE;
    }
}
