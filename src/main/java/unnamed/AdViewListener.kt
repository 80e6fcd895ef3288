package unnamed

/** Events an ad's view reports while it is on screen. */
interface AdViewListener {
    fun onAdClicked(info: ClickInfo?)

    fun onShow()

    fun onOpenPrivacySheet(info: PrivacyInfo?)

    /** The user left the app through the ad. */
    fun onLeave()

    fun refreshAd()
}
