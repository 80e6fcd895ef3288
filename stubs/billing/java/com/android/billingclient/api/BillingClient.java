// A stand-in for com.android.billingclient.api.BillingClient (Google Play Billing), not the real library.
// There is no Play Store behind it: the connection succeeds, the catalogue holds no products,
// a billing flow reports BILLING_UNAVAILABLE and the owned-purchase list is empty. Only a test
// may hand it purchases, through setPurchasesForTest; no app code calls that.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the store out entirely. The callback that startConnection posts to the main looper is the
 * only thing that sets ready, and endConnection clears it. While ready is false, queries report
 * SERVICE_DISCONNECTED with no purchases.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static final List<String> testPurchaseTypes = new ArrayList<>();

    /**
     * Test hook: the purchases of one product type (ProductType.INAPP or SUBS) the store reports
     * as owned; null clears all. No app code calls this.
     */
    public static void setPurchasesForTest(String productType, List<Purchase> purchases) {
        synchronized (testPurchases) {
            if (purchases == null) {
                testPurchases.clear();
                testPurchaseTypes.clear();
                return;
            }
            for (Purchase purchase : purchases) {
                testPurchases.add(purchase);
                testPurchaseTypes.add(productType);
            }
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, whereas the real builder's build() throws when no valid context
     * was given.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, whereas the real build() throws unless pending purchases were enabled
         * through this call.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always reports OK, and onBillingServiceDisconnected is never called.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener) {
        handler.post(() -> responseListener.onProductDetailsResponse(result(), Collections.<ProductDetails>emptyList()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener) {
        final List<Purchase> owned = ownedPurchases(params.productType);
        handler.post(() -> responseListener.onQueryPurchasesResponse(result(), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play Billing is not available on this device");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        final BillingResult acknowledged = acknowledge(params);
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(acknowledged));
    }

    BillingResult acknowledge(AcknowledgePurchaseParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "");
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    return new BillingResult(BillingResponseCode.OK, "");
                }
            }
        }
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "");
    }

    private BillingResult result() {
        return ready ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "");
    }

    private List<Purchase> ownedPurchases(String productType) {
        List<Purchase> owned = new ArrayList<>();
        if (!ready) return owned;
        synchronized (testPurchases) {
            for (int i = 0; i < testPurchases.size(); i++) {
                if (testPurchaseTypes.get(i).equals(productType)) owned.add(testPurchases.get(i));
            }
        }
        return owned;
    }
}
