// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package yads;

public class qn {
    public static wn a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return new wn();
    }
}
