// A stand-in for a Facebook SDK internal (not the real library): called when an ad screen's state
// is cleared; with no SDK present there is nothing to clear.
package com.facebook;

public final class b {
    private b() {
    }

    public static void g() {
    }
}
