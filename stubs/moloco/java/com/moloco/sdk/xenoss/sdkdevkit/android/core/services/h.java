// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

import java.util.Objects;

/** A size on screen in dp. */
public final class h {
    public final float a;
    public final float b;

    public h(float a, float b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && ((h) o).a == a && ((h) o).b == b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
