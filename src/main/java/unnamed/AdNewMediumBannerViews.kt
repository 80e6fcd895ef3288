@file:JvmName("AdNewMediumBannerViews")

package unnamed

import com.ad.mediation.sdk.ui.AdNewMediumBannerView
import com.themekit.widgets.themes.R

/**
 * The screen a medium banner's show events are reported for, kept on the view (like
 * AdNewBigMediumBannerView.setEventFrom).
 */
fun AdNewMediumBannerView.setEventFrom(eventFrom: String) {
    setTag(R.id.ad_event_from, eventFrom)
}
