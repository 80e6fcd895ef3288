package unnamed;

import io.bidmachine.protobuf.Waterfall;

/** A loaded ad's estimated price (null when it could not be read) and its response info as text. */
public final class AdPriceInfo {
    public final Waterfall.Result.EstimatedPrice price;
    public final String responseInfo;

    public AdPriceInfo(Waterfall.Result.EstimatedPrice price, String responseInfo) {
        this.price = price;
        this.responseInfo = responseInfo;
    }
}
