// Stand-in for Vungle's BidTokenCallback (not the real library): receives the bid token or an error.
package com.vungle.ads;

public interface BidTokenCallback {
    void onBidTokenCollected(String token);

    void onBidTokenError(String error);
}
