// Stand-in for Moloco's MolocoBidTokenListener (not the real library): receives a bid token or the error type.
package com.moloco.sdk.publisher;

public interface MolocoBidTokenListener {
    void onBidTokenResult(String token, MolocoAdError.ErrorType errorType);
}
