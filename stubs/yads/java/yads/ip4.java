// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class ip4 {
    public static Object a(yads.ip4 p0, android.view.View p1) {
        return kotlin.Unit.INSTANCE;
    }
}
