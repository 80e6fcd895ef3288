// Stand-in for AppLovin's AppLovinPostbackListener (not the real library): told how a postback went.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
