// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.nativeads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class OlaexNative {
    public interface OlaexNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final String adUnitId;
    private OlaexNativeNetworkListener listener;

    public OlaexNative(Activity activity, String adUnitId, OlaexNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * The renderer is dropped in this stub; the real SDK keeps it to draw the ads it loads.
     */
    public void registerAdRenderer(OlaexAdRenderer renderer) { }

    public void makeRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
        });
    }

    public void destroy() { listener = null; }
}
