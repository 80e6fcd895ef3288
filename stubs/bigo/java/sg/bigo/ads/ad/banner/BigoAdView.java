// Stand-in for the Bigo Ads SDK (not the real library): called members only; the SDK is absent, so no ad ever loads.
package sg.bigo.ads.ad.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** The banner's view; nothing is ever shown in it. */
public class BigoAdView extends FrameLayout {
    public BigoAdView(Context context) {
        super(context);
    }
}
