// Stand-in for AppLovin's AppLovinAd (not the real library): no AppLovin ad is ever loaded here.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();
}
