// A stand-in for a Google Analytics for Firebase (app measurement) internal class, not the real library:
// the config store, holding each app's config values by app id (f maps an app id to its key-value map).
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public class zzgw {
    public final Map f = new HashMap();
}
