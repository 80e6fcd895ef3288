// A stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing), not the real library.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
