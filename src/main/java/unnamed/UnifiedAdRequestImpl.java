/*
 * BidMachine ad request whose factory returns UnifiedAdRequestParamsImpl built from its
 * parameters, listener and config.
 */
package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;

public final class UnifiedAdRequestImpl extends AdRequest {
    public UnifiedAdRequestImpl(AdRequestParameters adRequestParameters) {
        super(adRequestParameters);
    }

    @Override // io.bidmachine.AdRequest
    public final UnifiedAdRequestParams createUnifiedAdRequestParams(AdRequestParameters adRequestParameters, UnifiedAdRequestListener unifiedAdRequestListener, UnifiedAdRequestConfig unifiedAdRequestConfig) {
        // The parameters are cast to BidRequestParameters, so parameters of any other type throw
        // ClassCastException here.
        return new UnifiedAdRequestParamsImpl((BidRequestParameters) adRequestParameters, unifiedAdRequestListener, unifiedAdRequestConfig);
    }
}
