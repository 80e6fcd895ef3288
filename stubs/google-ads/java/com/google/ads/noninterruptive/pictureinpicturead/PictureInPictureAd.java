// Stand-in for Google Mobile Ads (not the real library): every load reports no fill.
package com.google.ads.noninterruptive.pictureinpicturead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class PictureInPictureAd extends FrameLayout {
    public enum AdPosition { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    public PictureInPictureAd(Activity activity) { super(activity); }

    public void load(String adUnitId, AdRequest request, PictureInPictureAdLoadCallback loadCallback,
                     PictureInPictureAdEventCallback eventCallback) {
        new Handler(Looper.getMainLooper()).post(() ->
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }

    public void show(Activity activity, AdPosition position) { }

    public void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    public void destroy() { }

    /** The click on the ad's close control: the ad is taken off the screen. */
    public static void b(PictureInPictureAd ad, android.view.View view) {
        ad.hide();
    }

    /** A paid event of the ad, passed on to its event callback. */
    public static void c(PictureInPictureAdEventCallback eventCallback, com.google.android.gms.ads.AdValue adValue) {
        eventCallback.onAdPaid(adValue);
    }
}
