// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.nativeads;

public class NativeAd {
    /** Told when a shown ad is seen and when it is clicked. */
    public interface OlaexNativeEventListener {
        void onImpression(android.view.View view);

        void onClick(android.view.View view);
    }

    private boolean destroyed;
    private String adUnitId;
    private OlaexNativeEventListener eventListener;

    public void setOlaexNativeEventListener(OlaexNativeEventListener listener) { eventListener = listener; }

    /** The view an ad is drawn in: a plain frame inside the given parent's context. */
    public android.view.View createAdView(android.content.Context context, android.view.ViewGroup parent) {
        return new android.widget.FrameLayout(context);
    }

    public void prepare(android.view.View view) { }

    public void renderAdView(android.view.View view) { }

    /** The ad unit the ad was loaded for; no ad is ever loaded here, so it stays null. */
    public String getAdUnitId() { return adUnitId; }

    public biz.olaex.network.ImpressionData getImpressionData() { return null; }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() { destroyed = true; }
}
