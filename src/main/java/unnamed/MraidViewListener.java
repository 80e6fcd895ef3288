/*
 * Declares the callbacks an MraidAdView's listener receives. Every callback gets the view it came
 * from.
 */
package unnamed;

/** The events of an MraidAdView: load, show, close and the ad's requests (browser, calendar, video ...). */
public interface MraidViewListener {
    void onLoaded(MraidAdView view);

    void onLoadFailed(MraidAdView view, ErrorEvent error);

    void onShown(MraidAdView view);

    void onShowFailed(MraidAdView view, ErrorEvent error);

    void onViewChanged(MraidAdView view);

    void onClose(MraidAdView view);

    void onExpired(MraidAdView view, ErrorEvent error);

    /**
     * The browser, calendar and external requests each also carry a ClickCallback, handed over
     * together with the request's url or data.
     */
    void onOpenBrowser(MraidAdView view, String url, ClickCallback callback);

    void onOpenPrivacySheet(MraidAdView view, PrivacySheetParams params);

    void onCalendarEvent(MraidAdView view, String data, ClickCallback callback);

    void onExternalEvent(MraidAdView view, String data, ClickCallback callback);

    void onPlayVideo(MraidAdView view, String url);
}
