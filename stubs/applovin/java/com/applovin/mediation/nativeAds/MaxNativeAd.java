// Stand-in for the AppLovin MAX SDK (not the real library): initialisation completes, every load reports no fill.
package com.applovin.mediation.nativeAds;

/** A loaded native ad; no load fills here, so none is ever made. */
public class MaxNativeAd {
}
