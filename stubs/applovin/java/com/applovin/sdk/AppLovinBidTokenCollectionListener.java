// Stand-in for AppLovin's AppLovinBidTokenCollectionListener (not the real library): told the bid token
// the SDK collected; nothing collects one here, so callers only hand it on.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
