// Stand-in for the InMobi SDK's banner (not the real library): no banner ever loads, so its handlers do nothing.
package com.inmobi.ads;

public class InMobiBanner {
    /** The SDK's handler for a banner's payload. */
    public static Object a(InMobiBanner banner, byte[] payload) {
        return kotlin.Unit.INSTANCE;
    }
}
