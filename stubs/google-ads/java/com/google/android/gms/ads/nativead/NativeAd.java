// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract void destroy();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** The app's store rating (0-5), or null when the ad has none. */
    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract com.google.android.gms.ads.MediaContent getMediaContent();

    /** No ad is ever served here, so there is no response to describe. */
    public com.google.android.gms.ads.ResponseInfo getResponseInfo() {
        return null;
    }

    public com.google.android.gms.ads.OnPaidEventListener paidEventListener;

    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    /** An image asset of the ad. */
    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();

        public abstract android.net.Uri getUri();
    }
}
