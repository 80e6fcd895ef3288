// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

import java.util.Objects;

/** Where an ad view is on screen: its info (a), position (b) and size (c). */
public final class d {
    public final Object a;
    public final g b;
    public final h c;

    public d(Object a, g b, h c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d)) return false;
        d other = (d) o;
        return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
