/*
 * Receives load and failure results from the Olaex native SDK for one ad unit id and applies them
 * to the owning OlaexNativeAdManager. Both callbacks first compare their ad unit id with the
 * manager's active one and drop stale results. A stale loaded ad is destroyed. A current load
 * replaces and destroys any earlier ad, stores the impression data, logs a success event, resets
 * the retry count and status, and calls deliverPendingAd on the listener. A current failure logs
 * no_fill or fail and passes the error text to handleFailure.
 */
package unnamed;

import android.util.Log;

import biz.olaex.nativeads.NativeAd;
import biz.olaex.nativeads.NativeErrorCode;
import biz.olaex.nativeads.OlaexNative;
import biz.olaex.network.ImpressionData;

import com.ad.mediation.sdk.models.AdStatus;

public final class OlaexNativeAdListener implements OlaexNative.OlaexNativeNetworkListener {
    public final String adUnitId;
    public final OlaexNativeAdManager owner;

    public OlaexNativeAdListener(String adUnitId, OlaexNativeAdManager owner) {
        this.adUnitId = adUnitId;
        this.owner = owner;
    }

    @Override
    public final void onNativeLoad(NativeAd nativeAd) {
        nativeAd.getClass();
        OlaexNativeAdManager olaexNativeAdManager = owner;
        String tag = olaexNativeAdManager.tag;
        // A mismatch means the result belongs to a unit that is no longer active, so the new ad is
        // destroyed and the manager's ad is left untouched.
        if (!adUnitId.equals(olaexNativeAdManager.getActiveAdUnitId())) {
            String message = "onNativeLoad destroy stale adUnitId=" + adUnitId + " active=" + olaexNativeAdManager.getActiveAdUnitId();
            tag.getClass();
            if (DebugConfig.loggingEnabled) {
                Log.d(tag, message);
            }
            nativeAd.destroy();
            return;
        }
        // The earlier ad is destroyed before the reference to it is overwritten.
        NativeAd previousAd = olaexNativeAdManager.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        olaexNativeAdManager.nativeAd = nativeAd;
        olaexNativeAdManager.impressionData = nativeAd.getImpressionData();
        ImpressionData impressionData = olaexNativeAdManager.impressionData;
        String loadMessage = "onNativeLoad adUnitId=" + adUnitId + " price=" + (impressionData != null ? impressionData.getPublisherRevenue() : null);
        tag.getClass();
        if (DebugConfig.loggingEnabled) {
            Log.d(tag, loadMessage);
        }
        // Logged before retryCount resets, so the event records the retry count that led to this
        // success.
        olaexNativeAdManager.manager.logAdEvent(olaexNativeAdManager.retryCount, "A_Native_Request_Result", "olaex", "success", null);
        olaexNativeAdManager.retryCount = 0;
        olaexNativeAdManager.status = AdStatus.NULL;
        PendingAdDelivery delegatingCallback = olaexNativeAdManager.listener;
        if (delegatingCallback != null) {
            delegatingCallback.deliverPendingAd();
        }
    }

    @Override
    public final void onNativeFail(NativeErrorCode nativeErrorCode) {
        nativeErrorCode.getClass();
        OlaexNativeAdManager olaexNativeAdManager = owner;
        String tag = olaexNativeAdManager.tag;
        // A stale failure logs no event and skips handleFailure entirely.
        if (!adUnitId.equals(olaexNativeAdManager.getActiveAdUnitId())) {
            String message = "onNativeFail ignore stale adUnitId=" + adUnitId + " active=" + olaexNativeAdManager.getActiveAdUnitId();
            tag.getClass();
            if (DebugConfig.loggingEnabled) {
                Log.d(tag, message);
            }
            return;
        }
        String failMessage = "onNativeFail adUnitId=" + adUnitId + " error=" + nativeErrorCode;
        tag.getClass();
        if (DebugConfig.loggingEnabled) {
            Log.d(tag, failMessage);
        }
        // EMPTY_AD_RESPONSE and NETWORK_NO_FILL are reported as no_fill; every other code is
        // reported as fail.
        String result = (nativeErrorCode == NativeErrorCode.EMPTY_AD_RESPONSE || nativeErrorCode == NativeErrorCode.NETWORK_NO_FILL) ? "no_fill" : "fail";
        olaexNativeAdManager.manager.logAdEvent(olaexNativeAdManager.retryCount, "A_Native_Request_Result", "olaex", result, null);
        olaexNativeAdManager.handleFailure(nativeErrorCode.toString());
    }
}
