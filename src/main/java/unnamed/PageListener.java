package unnamed;

import android.webkit.WebView;

/**
 * What an MRAID ad's web content reports to the view that hosts it: page loads, link taps, ad
 * events (shown, impression, paid), expand requests and errors.
 */
public interface PageListener {
    void onFinished(ResultHolder holder, boolean visible);

    boolean shouldOverrideLoad(ResultHolder holder);

    void onLinkClicked(ResultHolder holder, String url);

    void onError(ResultHolder holder, QueryResult result);

    void onLinkLoading(ResultHolder holder, String url);

    void onPaid(ResultHolder holder, ErrorEvent event);

    void onPageFinished(ResultHolder holder, String url, WebView webView, boolean visible);

    void onImpression(ResultHolder holder, ErrorEvent event);

    void onAdShown(ResultHolder holder);

    void onExpand(ResultHolder holder, ExpandMode mode);

    boolean expandView(ResultHolder holder, ExpandContent content, ExpandMode mode, boolean visible);

    void onOpenUrl(ResultHolder holder, String url);

    void onUrlChange(ResultHolder holder, String url);

    void onPageDone(ResultHolder holder);

    void onAdShow(ResultHolder holder, ErrorEvent event);

    void onPause(ResultHolder holder);

    void onExpandClosed(ResultHolder holder);
}
