package unnamed

import com.elbelix.plugin.views.LoadingIndicatorView

/** The views of AdSmallBannerView that a MAX banner's listener (AdBannerListener) reaches: its loading indicator. */
class SmallBannerBinding(
    @JvmField val loadingIndicator: LoadingIndicatorView
)
