// A stand-in for the Facebook SDK's billing client wrapper (not the real library): keeps the billing
// client built by reflection with the classes and methods found for it, and connects it through
// BillingClient.startConnection with a proxy state listener.
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientWrapper {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean isServiceConnected = new AtomicBoolean(false);
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    public static BillingClientWrapper instance;

    public final Context context;
    public final Object billingClient;
    public final Class<?> billingClientClazz;
    public final Class<?> purchasesResultClazz;
    public final Class<?> purchaseClazz;
    public final Class<?> skuDetailsClazz;
    public final Class<?> purchaseHistoryRecordClazz;
    public final Class<?> skuDetailsResponseListenerClazz;
    public final Class<?> purchaseHistoryResponseListenerClazz;
    public final Method queryPurchasesMethod;
    public final Method getPurchasesListMethod;
    public final Method getOriginalJsonMethod;
    public final Method getOriginalJsonSkuMethod;
    public final Method getOriginalJsonPurchaseHistoryMethod;
    public final Method querySkuDetailsAsyncMethod;
    public final Method queryPurchaseHistoryAsyncMethod;
    public final SkuParamsWrapper skuParamsWrapper;

    public BillingClientWrapper(Context context, Object billingClient, Class<?> billingClientClazz,
                                Class<?> purchasesResultClazz, Class<?> purchaseClazz, Class<?> skuDetailsClazz,
                                Class<?> purchaseHistoryRecordClazz, Class<?> skuDetailsResponseListenerClazz,
                                Class<?> purchaseHistoryResponseListenerClazz, Method queryPurchasesMethod,
                                Method getPurchasesListMethod, Method getOriginalJsonMethod,
                                Method getOriginalJsonSkuMethod, Method getOriginalJsonPurchaseHistoryMethod,
                                Method querySkuDetailsAsyncMethod, Method queryPurchaseHistoryAsyncMethod,
                                SkuParamsWrapper skuParamsWrapper) {
        this.context = context;
        this.billingClient = billingClient;
        this.billingClientClazz = billingClientClazz;
        this.purchasesResultClazz = purchasesResultClazz;
        this.purchaseClazz = purchaseClazz;
        this.skuDetailsClazz = skuDetailsClazz;
        this.purchaseHistoryRecordClazz = purchaseHistoryRecordClazz;
        this.skuDetailsResponseListenerClazz = skuDetailsResponseListenerClazz;
        this.purchaseHistoryResponseListenerClazz = purchaseHistoryResponseListenerClazz;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.getPurchasesListMethod = getPurchasesListMethod;
        this.getOriginalJsonMethod = getOriginalJsonMethod;
        this.getOriginalJsonSkuMethod = getOriginalJsonSkuMethod;
        this.getOriginalJsonPurchaseHistoryMethod = getOriginalJsonPurchaseHistoryMethod;
        this.querySkuDetailsAsyncMethod = querySkuDetailsAsyncMethod;
        this.queryPurchaseHistoryAsyncMethod = queryPurchaseHistoryAsyncMethod;
        this.skuParamsWrapper = skuParamsWrapper;
    }

    public static BillingClientWrapper getInstance() {
        return instance;
    }

    /** Starts the billing connection; the proxy listener marks the service connected or disconnected. */
    public void startConnection() {
        Class<?> listenerClazz = BillingReflection.findClass("com.android.billingclient.api.BillingClientStateListener");
        if (listenerClazz == null) {
            return;
        }
        Method startConnectionMethod = BillingReflection.findMethod(billingClientClazz, "startConnection", listenerClazz);
        if (startConnectionMethod == null) {
            return;
        }
        Object listener = Proxy.newProxyInstance(listenerClazz.getClassLoader(), new Class<?>[]{listenerClazz},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if ("onBillingSetupFinished".equals(name)) {
                        isServiceConnected.set(true);
                    } else if ("onBillingServiceDisconnected".equals(name)) {
                        isServiceConnected.set(false);
                    } else if ("equals".equals(name)) {
                        return proxy == args[0];
                    } else if ("hashCode".equals(name)) {
                        return System.identityHashCode(proxy);
                    } else if ("toString".equals(name)) {
                        return "BillingClientStateListener proxy";
                    }
                    return null;
                });
        BillingReflection.invokeMethod(billingClientClazz, billingClient, startConnectionMethod, listener);
    }

    /**
     * Queries the in-app purchases through the billing client, keeps each purchase's json in
     * cache keyed by its product, then runs callback.
     */
    public void send(Runnable callback) {
        if (queryPurchasesMethod != null && getPurchasesListMethod != null && getOriginalJsonMethod != null) {
            Object result = BillingReflection.invokeMethod(billingClientClazz, billingClient, queryPurchasesMethod, "inapp");
            Object list = result == null ? null
                    : BillingReflection.invokeMethod(purchasesResultClazz, result, getPurchasesListMethod);
            if (list instanceof java.util.List) {
                for (Object purchase : (java.util.List<?>) list) {
                    Object json = BillingReflection.invokeMethod(purchaseClazz, purchase, getOriginalJsonMethod);
                    if (json instanceof String) {
                        try {
                            org.json.JSONObject obj = new org.json.JSONObject((String) json);
                            cache.put(obj.optString("productId", (String) json), json);
                        } catch (org.json.JSONException ignored) {
                        }
                    }
                }
            }
        }
        // The callback runs as soon as the current purchases are read, and
        // querySkuDetailsAsyncMethod is never used. The Facebook SDK instead queries the product
        // details of the purchases found and runs the callback from that query's listener.
        callback.run();
    }

    /** The purchase-history query; this stand-in reads the current purchases the same way. */
    public void sendAsync(Runnable callback) {
        send(callback);
    }
}
