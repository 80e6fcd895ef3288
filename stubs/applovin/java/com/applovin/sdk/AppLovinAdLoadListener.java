// Stand-in for AppLovin's AppLovinAdLoadListener (not the real library).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
