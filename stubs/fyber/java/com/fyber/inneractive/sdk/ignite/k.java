// Stand-in for a Fyber (Digital Turbine) Ignite SDK internal, not the real library: its logger;
// with no SDK present, messages go to the platform log.
package com.fyber.inneractive.sdk.ignite;

import android.util.Log;

import java.util.Arrays;

public class k {
    public void e(String message, Object... args) {
        Log.e("Ignite", message + " " + Arrays.toString(args));
    }
}
