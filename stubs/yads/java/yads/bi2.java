// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

public class bi2 {
    public static void a(Object emitter, android.graphics.drawable.Drawable drawable) {
    }
}
