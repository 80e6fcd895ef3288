// Stand-in for the BidMachine SDK (not the real library): called members only; the SDK is absent, so no ad ever loads.
package io.bidmachine;

public interface AdListener<AdType extends IAd> {
    void onAdLoaded(AdType ad);

    void onAdImpression(AdType ad);

    void onAdClicked(AdType ad);

    void onAdExpired(AdType ad);
}
