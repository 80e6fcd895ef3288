// Stand-in for the Bigo Ads SDK's ad loader (not the real library): the SDK is absent, so every load
// reports no fill to the loader's listener.
package sg.bigo.ads.Z0;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;

public class l<R> {
    private final AdLoadListener listener;

    protected l(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(R request) {
        if (listener != null) {
            listener.onError(new AdError(1001, "No fill"));
        }
    }
}
