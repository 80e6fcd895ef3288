// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class Tg {
    public static Object a(java.lang.ref.WeakReference p0) {
        return kotlin.Unit.INSTANCE;
    }
}
