// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would
// drive them is absent, so they do nothing. Ej is its ad view.
package com.inmobi.media;

public class Ej extends android.view.View {
    public Ej(android.content.Context context) {
        super(context);
    }

    public static void a(Ej ej, byte[] watermark, com.inmobi.ads.WatermarkData data) {
    }

    public static void a(Ej ej) {
    }

    public static void d(Ej ej, String value) {
    }

    public static Object a(Ej ej, boolean value) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object A() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object C() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f() {
        return kotlin.Unit.INSTANCE;
    }
}
