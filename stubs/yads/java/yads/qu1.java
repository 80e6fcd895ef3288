// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class qu1 {
    public static Object a(yads.qu1 p0, kotlin.jvm.functions.Function2 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
