/*
 * Callbacks covering an MraidInterstitialAd's life: load, show, close and expiry, each with a
 * failure carrying an ErrorEvent, plus the user actions the ad hands to its host.
 */
package unnamed;

/** The events of an MraidInterstitialAd, passed on from its MraidAdView. */
public interface InterstitialListener {
    void onLoaded(MraidInterstitialAd ad);

    void onLoadFailed(MraidInterstitialAd ad, ErrorEvent error);

    void onShown(MraidInterstitialAd ad);

    void onShowFailed(MraidInterstitialAd ad, ErrorEvent error);

    void onClose(MraidInterstitialAd ad);

    void onExpired(MraidInterstitialAd ad, ErrorEvent error);

    /**
     * Browser, calendar and external events come with a ClickCallback, while privacy sheet and
     * video requests do not.
     */
    void onOpenBrowser(MraidInterstitialAd ad, String url, ClickCallback callback);

    void onOpenPrivacySheet(MraidInterstitialAd ad, PrivacySheetParams params);

    void onCalendarEvent(MraidInterstitialAd ad, String data, ClickCallback callback);

    void onExternalEvent(MraidInterstitialAd ad, String data, ClickCallback callback);

    void onPlayVideo(MraidInterstitialAd ad, String url);
}
