// Stand-in for InMobi SDK internals (not the real library): the click handler of a Bo view; the
// stand-in ads never fill, so a click has no ad to act on.
package com.inmobi.media;

import android.view.View;

public final class Ao {
    private Ao() {
    }

    public static void a(Bo target, View clicked) {
    }
}
