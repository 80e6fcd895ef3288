package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/** Passes an ad's paid events, as revenue, to its callback on the UI thread (SwitchRunnable3 case 13). */
public final class PaidEventForwarder implements OnPaidEventListener {
    public final RevenueListener callback;

    public PaidEventForwarder(RevenueListener callback) {
        this.callback = callback;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        UiThread.run(new SwitchRunnable3(13, this, value));
    }
}
