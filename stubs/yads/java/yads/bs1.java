// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class bs1 {
    public static Object a(Object p0) {
        return kotlin.Unit.INSTANCE;
    }
}
