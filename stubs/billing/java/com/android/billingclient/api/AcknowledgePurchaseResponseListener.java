// A stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Google Play Billing), not the real library.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
