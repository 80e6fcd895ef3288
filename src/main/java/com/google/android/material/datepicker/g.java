package com.google.android.material.datepicker;

/**
 * R8's name, in the app's shrunk copy of material, for a date picker internal whose click handler
 * ClickDispatcher2 (kind 16) runs; which material class it was can't be told, and the served
 * material 1.4.0 has no public counterpart. The decompiled caller treats c() as never returning,
 * so it throws. Nothing constructs one.
 */
public final class g {
    private g() {
    }

    public void c() {
        throw new UnsupportedOperationException("material date picker internal (R8 name g.c) is not available");
    }
}
