// Stand-in for AppLovin's native ad placer (not the real library): called members only; no native ads ever load, so nothing is placed.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }

    public static void b(MaxAdPlacer placer, int position, java.util.Collection items) {
    }
}
