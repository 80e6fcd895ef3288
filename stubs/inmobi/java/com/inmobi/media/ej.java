// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would
// drive them is absent, so the call does nothing.
package com.inmobi.media;

public class ej {
    public static Object a(ej ej, boolean flag) {
        return kotlin.Unit.INSTANCE;
    }
}
