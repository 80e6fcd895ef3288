// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.publisher;

public class c1 {
    /** The ad was shown (true) or skipped/hidden (false). */
    public void a(boolean shown) {
    }

    /** The ad was clicked; value tells where. */
    public void a(Object value) {
    }

    public void b() {
    }

    public void c() {
    }
}
