// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.services;

import android.content.SharedPreferences;

/** The SDK's key-value store. */
public class e {
    public final SharedPreferences a;

    public e(SharedPreferences a) {
        this.a = a;
    }
}
