package unnamed;

import biz.olaex.network.ImpressionData;

/** One loaded Olaex ad unit; impressionData stays null until the network sends it. */
public final class OlaexLoadedAd {
    public final String adUnitId;
    public ImpressionData impressionData;

    public OlaexLoadedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
