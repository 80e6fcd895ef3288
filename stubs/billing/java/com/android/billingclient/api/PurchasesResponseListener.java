// A stand-in for com.android.billingclient.api.PurchasesResponseListener (Google Play Billing), not the real library.
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
