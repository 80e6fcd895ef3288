package unnamed;

/** What an MRAID ad view reports to the code that placed it. */
public interface AdListener {
    void onLinkClicked(AdView view, String url, AdView loadingHost);

    void onLinkLoading(AdView view, String url, AdView loadingHost);

    void onOpenUrl(AdView view, String url, AdView loadingHost);

    void onUrlChange(AdView view, String url);

    void onError(AdView view, QueryResult result);

    void onPaid(AdView view, ErrorEvent event);

    void onImpression(AdView view, ErrorEvent event);

    void onAdShown(AdView view);

    void onAdShow(AdView view, ErrorEvent event);

    void onExpandClosed(AdView view);
}
