/*
 * Wraps another AdEventListener and passes each callback straight on to it. The one exception is
 * onAdContainerAttached, which hands over the stored activity object in place of the container it
 * receives. Return values, as from rewriteUrl, come back from the delegate unchanged.
 */
package unnamed;

import android.view.ViewGroup;
import android.webkit.WebView;

public final class ForwardingAdListener implements AdEventListener {
    public final AdEventListener delegate;
    /**
     * This object is given to the delegate in place of the container view on attach.
     */
    public final io.bidmachine.iab.vast.activity.f activity;

    public ForwardingAdListener(io.bidmachine.iab.vast.activity.f activity, AdEventListener adEventListener) {
        this.activity = activity;
        this.delegate = adEventListener;
    }

    @Override
    public final void onAdContainerAttached(ViewGroup containerView) {
        // containerView is ignored, so the delegate sees the same object on every attach.
        this.delegate.onAdContainerAttached(this.activity);
    }

    @Override
    public final void onWebViewAttached(WebView webView) {
        this.delegate.onWebViewAttached(webView);
    }

    @Override
    public final void onWebViewDetached(WebView webView) {
        this.delegate.onWebViewDetached(webView);
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onAdClicked();
    }

    @Override
    public final void onAdShown() {
        this.delegate.onAdShown();
    }

    @Override
    public final String rewriteUrl(String url) {
        // URL rewriting is left entirely to the delegate.
        return this.delegate.rewriteUrl(url);
    }

    @Override
    public final void onAdEvent(ErrorEvent event) {
        this.delegate.onAdEvent(event);
    }
}
