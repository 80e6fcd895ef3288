package unnamed;

import biz.olaex.network.ImpressionData;

/** The load state of one rewarded ad unit: whether a load runs, the loaded ad's data, the failures in a row. */
public final class RequestState {
    public boolean loading;
    public ImpressionData impressionData;
    public double retryCount;
}
