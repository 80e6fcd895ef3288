package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/** Told when a requested native ad has loaded and is ready to show. */
public interface NativeAdCallback {
    void onNativeAdReady(NativeAd nativeAd);
}
