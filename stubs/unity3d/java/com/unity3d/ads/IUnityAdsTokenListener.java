// Stand-in for Unity Ads' IUnityAdsTokenListener (not the real library): receives the bid token.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
