package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The ad listener a native ad load reports to. Kind 2 serves SqueezeBackAd.load (first the load
 * callback, second the event callback): a failed load is logged, and the load callback hears
 * nothing, as it only takes a loaded ad.
 */
public final class AdListenerWrapper extends AdListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdListenerWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.w("SqueezeBackAd", "Failed to load the ad: " + error);
    }
}
