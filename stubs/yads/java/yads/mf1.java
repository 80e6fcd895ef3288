// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class mf1 {
    public static Object a(yads.dp0 p0, yads.az1 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
