// Stand-in for Google Ad Manager (not the real library): an interstitial like AdMob's; the stand-in never loads one.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
}
