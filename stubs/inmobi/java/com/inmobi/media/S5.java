// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class S5 {
    public static Object a(S5 owner, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
