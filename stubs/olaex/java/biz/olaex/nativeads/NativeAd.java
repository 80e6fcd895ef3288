// Stand-in for the Olaex ads SDK (not the real library): initialisation completes, every load reports no fill.
package biz.olaex.nativeads;

public class NativeAd {
    private boolean destroyed;
    private String adUnitId;

    /** The ad unit the ad was loaded for; no ad is ever loaded here, so it stays null. */
    public String getAdUnitId() { return adUnitId; }

    public biz.olaex.network.ImpressionData getImpressionData() { return null; }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() { destroyed = true; }
}
