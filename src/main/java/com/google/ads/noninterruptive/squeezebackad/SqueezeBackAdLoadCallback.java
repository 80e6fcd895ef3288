package com.google.ads.noninterruptive.squeezebackad;

/** Receives the squeeze-back ad a load made. */
public interface SqueezeBackAdLoadCallback {
    void onAdLoaded(SqueezeBackAd ad);
}
