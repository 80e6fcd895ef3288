// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class u41 {
    public static Object a(yads.x41 p0, yads.x51 p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.x41 p0, android.graphics.drawable.Drawable p1) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(yads.x41 p0, yads.dj2 p1) {
        return kotlin.Unit.INSTANCE;
    }
}
