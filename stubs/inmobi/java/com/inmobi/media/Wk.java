// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.inmobi.media;

public class Wk {
    public static void a(nl p0, android.graphics.Bitmap p1) {
    }
}
