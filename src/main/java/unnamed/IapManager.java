/*
 * Keeps the app's billing state in statics. init builds one shared BillingDataSource from fixed
 * subscription, product and consumable id lists, starts its collectors, and combines the flows of
 * the premium products into premiumState, which isPremium reads. logPurchase sends a purchase to
 * analytics and to Singular revenue tracking, but only for a product whose source label was first
 * recorded in purchaseSources. init has to run first: logPurchase throws once it needs
 * billingDataSource and finds it unset.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.singular.sdk.Singular;

import java.util.Collection;
import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IapManager {

    public static BillingDataSource billingDataSource;
    /**
     * True only while init is building the data source, so a second init call in that window
     * returns early.
     */
    public static boolean initializing;
    /**
     * No replay and no extra buffer, so an emitted event is not kept for subscribers that arrive
     * later.
     */
    public static final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Maps a product id to the source label recorded before its purchase; logPurchase removes the
     * entry, so each label is logged at most once.
     */
    public static final LinkedHashMap purchaseSources = new LinkedHashMap();
    public static final MutableLiveData premiumState;

    static {
        // Starts at false, so isPremium reports non-premium until the combined product flow emits.
        MutableLiveData value = new MutableLiveData(Boolean.FALSE);
        premiumState = value;
    }

    /**
     * init also looks up several of these ids by literal string, so any change here must match
     * those lookups exactly.
     */
    public static final String[] subscriptionIds = {"premuim_monthly", "sub_monthly", "sub_quarterly", "sub_yearly", "pet_yearly", "pet_monthly", "holidayoff_sub_yearly", "sub_weekly"};
    public static final String[] productIds = {"200_coins", "500_coins", "1000_coins", "2800_coins", "6000_coins", "all_life", "pet_common_props", "pet_advanced_props", "pet_common_props_3", "pet_advanced_props_3"};
    /**
     * productIds without all_life, so all_life is the only one-time product that is not consumed.
     */
    public static final String[] consumableIds = {"200_coins", "500_coins", "1000_coins", "2800_coins", "6000_coins", "pet_common_props", "pet_advanced_props", "pet_common_props_3", "pet_advanced_props_3"};

    public static final void logPurchase(final String productId, final String[] strArr) {
        // Removed even when nothing gets logged, so a label never carries over to a later purchase
        // of the same product.
        String str = (String) purchaseSources.remove(productId);
        if (str == null) {
            str = "";
        }
        // Logs only when a non-blank label was recorded and productId is in strArr; a missing
        // label becomes an empty string and fails the blank check.
        if (!StringsKt.isBlank(str) && ArraysKt.contains(strArr, productId)) {
            AnalyticsLogger.logEvent("type", productId, "from", str, "A_VipA_Purchase");
            BillingDataSource billingRepository = billingDataSource;
            if (billingRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingDataSource");
                throw null;
            }
            MutableStateFlow holder = billingRepository.productDetails.get(productId);
            ProductDetails details;
            double d;
            if (holder != null && (details = (ProductDetails) holder.getValue()) != null) {
                Long f = BillingDataSource.getPriceMicros(details);
                // Micros to units: 4990000 micros gives 4.99; missing details or a missing price
                // give 0.
                d = (f != null ? f.longValue() : 0L) / 1000000.0d;
            } else {
                d = 0.0d;
            }
            BillingDataSource billingRepository2 = billingDataSource;
            if (billingRepository2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingDataSource");
                throw null;
            }
            MutableStateFlow holder2 = billingRepository2.productDetails.get(productId);
            // Falls back to USD when the details or their currency code are missing.
            String str2 = "USD";
            if (holder2 != null) {
                ProductDetails value = (ProductDetails) holder2.getValue();
                if (value != null) {
                    String currency = BillingDataSource.getCurrencyCode(value);
                    if (currency != null) {
                        str2 = currency;
                    }
                }
            }
            Singular.customRevenue("IAP_Revenue", str2, d);
        }
    }

    public static void init(Application application) {
        // Returns at once if a data source is already set or init is under way.
        if (billingDataSource != null || initializing) {
            return;
        }
        initializing = true;
        BillingDataSource.Companion companion = BillingDataSource.Companion;
        String[] strArr = productIds;
        String[] strArr2 = subscriptionIds;
        String[] strArr3 = consumableIds;
        // Double-checked creation under the companion lock, so only one BillingDataSource.instance
        // is built; an instance created elsewhere is reused.
        BillingDataSource billingRepository = BillingDataSource.instance;
        if (billingRepository == null) {
            synchronized (companion) {
                billingRepository = BillingDataSource.instance;
                if (billingRepository == null) {
                    billingRepository = new BillingDataSource(application, strArr, strArr2, strArr3);
                    BillingDataSource.instance = billingRepository;
                }
            }
        }
        billingDataSource = billingRepository;
        initializing = false;
        billingRepository.launchCollectors(PurchaseGrantFunction.GRANT_REWARDS, PurchaseGrantFunction.RESUME_FLOW);
        BillingDataSource billingRepository2 = billingDataSource;
        if (billingRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingDataSource");
            throw null;
        }
        Flow[] flow3Arr = {billingRepository2.getProductFlow("sub_yearly"), billingRepository2.getProductFlow("sub_monthly"), billingRepository2.getProductFlow("all_life"), billingRepository2.getProductFlow("premuim_monthly"), billingRepository2.getProductFlow("holidayoff_sub_yearly"), billingRepository2.getProductFlow("sub_quarterly"), billingRepository2.getProductFlow("sub_weekly")};
        // Ids with no product flow give null, and those are dropped before the flows are combined.
        Flow[] elements = (Flow[]) ((Collection) CollectionsKt.filterNotNull(ArraysKt.asList(flow3Arr))).toArray(new Flow[0]);
        LiveData liveData = FlowLiveData.asLiveData(new FlowArrayTask(elements));
        // Observed forever with no lifecycle owner, so premiumState follows the combined value for
        // the life of the process.
        liveData.observeForever(premiumState::setValue);
    }

    public static boolean isPremium() {
        // A null value reads as not premium.
        Boolean bool = (Boolean) premiumState.getValue();
        return bool != null && bool.booleanValue();
    }
}
