// Stand-in for AppLovin SDK internals (not the real library): called members only; the SDK that would drive them is absent, so they do nothing.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.Map;

public class x2 {
    public static void t(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }

    public static void u(AppLovinAdDisplayListener listener, AppLovinAd ad) {
    }

    public static void g(AppLovinAdRewardListener listener, AppLovinAd ad, Map params) {
    }

    public static void h(AppLovinAdRewardListener listener, AppLovinAd ad, Map params) {
    }

    public static void k(AppLovinAdRewardListener listener, AppLovinAd ad, Map params) {
    }

    public static void M(AppLovinAdRewardListener listener, AppLovinAd ad, int code) {
    }

    public static void m(AppLovinPostbackListener listener, String url, int code) {
    }

    public static void E(boolean flag, MaxAdListener listener, MaxAd ad) {
    }

    public static void v(boolean flag, MaxAdListener listener, MaxAd ad) {
    }

    public static void w(boolean flag, MaxAdListener listener, MaxAd ad) {
    }

    public static void y(boolean flag, MaxAdListener listener, MaxAd ad) {
    }

    public static void i(com.applovin.sdk.AppLovinBidTokenCollectionListener listener, String value) {
    }

    public static void x(com.applovin.sdk.AppLovinBidTokenCollectionListener listener, String value) {
    }
}
