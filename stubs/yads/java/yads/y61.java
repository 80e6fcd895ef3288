// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class y61 {
    public static Object a(yads.qu1 p0, Exception p1, kotlin.Function p2) {
        return kotlin.Unit.INSTANCE;
    }
}
