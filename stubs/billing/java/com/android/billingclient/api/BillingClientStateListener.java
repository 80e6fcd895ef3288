// A stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing), not the real library.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
