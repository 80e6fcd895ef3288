package com.google.android.gms.internal.base;

import unnamed.LruCache3;

public final class zam extends LruCache3 {
    /**
     * The parent is always constructed with 10. Callers cannot pass another value.
     */
    public zam() {
        super(10);
    }
}
