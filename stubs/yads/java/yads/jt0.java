// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class jt0 {
    public static Object a(Object p0, java.util.List p1) {
        return kotlin.Unit.INSTANCE;
    }
}
