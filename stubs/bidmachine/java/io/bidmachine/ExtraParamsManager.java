// A stand-in for a BidMachine SDK class (not the real library): keeps the extra parameters the init response carries.
package io.bidmachine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();

    private final Map<String, String> extras = new HashMap<>();

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public synchronized void setExtras(Context context, Map<String, String> extras) {
        this.extras.clear();
        if (extras != null) {
            this.extras.putAll(extras);
        }
    }
}
