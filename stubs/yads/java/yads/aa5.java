// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class aa5 {
    public static Object a(yads.aa5 p0, kotlin.jvm.functions.Function1 p1, yads.t95 p2) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.aa5 p0, yads.t95 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
