// Stand-in for Google Mobile Ads (not the real library): initialisation completes, every load reports no fill.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public interface InitializationStatus {
    default Map<String, Object> getAdapterStatusMap() { return Collections.emptyMap(); }
}
