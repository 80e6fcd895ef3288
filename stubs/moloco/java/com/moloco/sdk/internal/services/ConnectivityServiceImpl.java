// Stand-in for Moloco SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.moloco.sdk.internal.services;

import android.content.Context;

public class ConnectivityServiceImpl {
    public final Context context;

    public ConnectivityServiceImpl(Context context) {
        this.context = context;
    }
}
