// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class Y5 {
    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object C() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object D() {
        return kotlin.Unit.INSTANCE;
    }
}
