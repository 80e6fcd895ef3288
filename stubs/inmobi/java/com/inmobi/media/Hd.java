// Stand-in for InMobi SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

/** Relays native ad callbacks; with no ad served there is nothing to relay. */
public class Hd {
    public static Object a(Hd p0, InMobiAdRequestStatus p1, InMobiNative p2) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Hd p0, AdMetaInfo p1, InMobiNative p2) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Hd p0, sm p1, InMobiNative p2) {
        return kotlin.Unit.INSTANCE;
    }
}
