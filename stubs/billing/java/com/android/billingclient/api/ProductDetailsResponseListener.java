// A stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Google Play Billing), not the real library.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
