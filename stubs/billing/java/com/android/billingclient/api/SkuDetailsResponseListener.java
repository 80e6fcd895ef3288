// A stand-in for com.android.billingclient.api.SkuDetailsResponseListener (Google Play Billing), not the real library.
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
    
}
