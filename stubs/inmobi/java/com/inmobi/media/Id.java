// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would
// drive them is absent, so they do nothing.
package com.inmobi.media;

public class Id {
    public static Object a(Id value) {
        return kotlin.Unit.INSTANCE;
    }
}
