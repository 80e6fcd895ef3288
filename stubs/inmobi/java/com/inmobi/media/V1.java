// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.inmobi.media;

public class V1 {
    public static Object a(com.google.android.gms.appset.AppSetIdInfo p0) {
        return kotlin.Unit.INSTANCE;
    }

    /** A task's success result handed on to the function that takes it. */
    public static void a(kotlin.jvm.functions.Function1 p0, Object p1) {
        p0.invoke(p1);
    }
}
