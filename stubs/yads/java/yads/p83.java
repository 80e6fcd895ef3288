// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class p83 {
    public static Object a(yads.p83 p0, yads.o83 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
