// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class ff {
    public static Object a(yads.ff p0, Throwable p1) {
        return kotlin.Unit.INSTANCE;
    }
}
