// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class tu1 {
    public static Object a(yads.tu1 p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.tu1 p0, java.util.List p1, java.util.List p2) {
        return kotlin.Unit.INSTANCE;
    }
}
