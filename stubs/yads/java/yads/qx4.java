// Stand-in for Yandex Mobile Ads SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package yads;

import android.widget.CompoundButton;

public class qx4 {
    public static void a(yads.qx4 p0, yads.lg0 p1, CompoundButton p2, boolean p3) {
    }
}
