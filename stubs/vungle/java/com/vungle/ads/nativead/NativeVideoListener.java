// Stand-in for the Vungle (Liftoff) Ads SDK (not the real library): called members only.
package com.vungle.ads.nativead;

public interface NativeVideoListener {
    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMute();

    void onVideoUnmute();
}
