package unnamed;

import android.view.View;

/**
 * The banner ad of a screen whose only bound view is its banner (ListCallback hides it once ads are
 * removed). MyWidgetsActivity, SearchActivity and SearchSourceListActivity lay out no banner yet,
 * so their binding stays null.
 */
public final class BannerBinding {
    public final View bannerView;

    public BannerBinding(View bannerView) {
        this.bannerView = bannerView;
    }
}
