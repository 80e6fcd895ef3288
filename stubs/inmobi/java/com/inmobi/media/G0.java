// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would
// drive them is absent, so they do nothing.
package com.inmobi.media;

public class G0 {
    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b() {
        return kotlin.Unit.INSTANCE;
    }
}
