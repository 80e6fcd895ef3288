/*
 * Handles the result of creating a native ad. A null ad becomes an AdError reported to the
 * handler's load callback. Otherwise the ad is stored on the handler and loaded with the handler's
 * bid response, with the handler itself passed as the load listener.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MolocoNativeLoadListener extends Lambda implements Function2 {
    public final MolocoNativeAdHandler renderer;

    public MolocoNativeLoadListener(MolocoNativeAdHandler renderer) {
        super(2);
        this.renderer = renderer;
    }

    @Override
    public Object invoke(Object adObject, Object errorObject) {
        NativeAd nativeAd = (NativeAd) adObject;
        MolocoAdError.AdCreateError createError = (MolocoAdError.AdCreateError) errorObject;
        MolocoNativeAdHandler renderer = this.renderer;
        if (nativeAd == null) {
            AdError adError;
            // The SDK's own error code and description are used when it supplies a creation error;
            // otherwise a fixed code and message under the mediation domain report the missing ad.
            if (createError != null) {
                adError = new AdError(createError.getErrorCode(), createError.getDescription(), "com.moloco.sdk");
            } else {
                String domain = "com.google.ads.mediation.moloco";
                String message = "Moloco ad object returned was null.";
                adError = new AdError(103, message, domain);
            }

            renderer.loadCallback.onFailure(adError);
        } else {
            renderer.nativeAd = nativeAd;
            nativeAd.load(renderer.bidResponse, renderer);
        }

        return Unit.INSTANCE;
    }
}
