// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would call them is absent, so they do nothing.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    /** What the SDK builds for a native ad's source; with no SDK there is nothing. */
    public static Object p(com.applovin.impl.m5 source) {
        return null;
    }

    /** What the SDK makes of a loaded native ad's source; with no SDK there is nothing. */
    public static Object u(AppLovinNativeAdImpl ad, com.applovin.impl.m5 source) {
        return null;
    }
}
