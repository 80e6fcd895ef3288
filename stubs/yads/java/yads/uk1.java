// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class uk1 {
    public static Object a(yads.tt1 p0, android.text.Spanned p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.uk1 p0, yads.z91 p1, boolean p2) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.uk1 p0, yads.z91 p1, String p2) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.uk1 p0, yads.z91 p1, yads.ba1 p2) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(yads.uk1 p0, yads.z91 p1, yads.ba1 p2) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(yads.uk1 p0, yads.z91 p1, boolean p2) {
        return kotlin.Unit.INSTANCE;
    }
}
