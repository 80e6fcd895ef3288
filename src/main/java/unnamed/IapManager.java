package unnamed;

import android.app.Application;

import com.android.billingclient.api.ProductDetails;
import com.singular.sdk.Singular;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Holds billing state for the process in static fields. It is set up once by init and read by
 * logPurchase and isPremium.
 */
public final class IapManager {

    public static BillingRepository billingDataSource;
    public static boolean initializing;
    /**
     * Starts with FALSE below, so isPremium reads false until the combined product flows report
     * otherwise.
     */
    public static final SharedEventFlow eventFlow = FlowFactory.createShared(0, 0, 7);
    public static final LinkedHashMap purchaseSources = new LinkedHashMap();
    public static final MutableObservableValue premiumState;

    static {
        MutableObservableValue value = new MutableObservableValue();
        value.update(Boolean.FALSE);
        premiumState = value;
    }

    public static final String[] subscriptionIds = {"premuim_monthly", "sub_monthly", "sub_quarterly", "sub_yearly", "pet_yearly", "pet_monthly", "holidayoff_sub_yearly", "sub_weekly"};
    public static final String[] productIds = {"200_coins", "500_coins", "1000_coins", "2800_coins", "6000_coins", "all_life", "pet_common_props", "pet_advanced_props", "pet_common_props_3", "pet_advanced_props_3"};
    /**
     * Same as productIds minus all_life.
     */
    public static final String[] consumableIds = {"200_coins", "500_coins", "1000_coins", "2800_coins", "6000_coins", "pet_common_props", "pet_advanced_props", "pet_common_props_3", "pet_advanced_props_3"};

    /**
     * Removing the source means each recorded purchase source is logged at most once. Revenue is
     * reported only when a non-blank source exists and productId is one of strArr.
     */
    public static final void logPurchase(final String productId, final String[] strArr) {
        String str = (String) purchaseSources.remove(productId);
        if (str == null) {
            str = "";
        }
        if (!StringUtils.isBlank(str) && SetUtils.contains(strArr, productId)) {
            AnalyticsLogger.logEvent("type", productId, "from", str, "A_VipA_Purchase");
            BillingRepository billingRepository = billingDataSource;
            // Throws if init has not yet assigned the repository.
            if (billingRepository == null) {
                RuntimeChecks.throwUninitializedProperty("billingDataSource");
                throw null;
            }
            ValueHolder holder = (ValueHolder) billingRepository.productDetails.get(productId);
            ProductDetails details;
            double d;
            if (holder != null && (details = (ProductDetails) ((ValueHolderImpl) holder).getValue()) != null) {
                // Prices come in micros. For example, 4990000 becomes 4.99. A missing price or
                // missing details report 0.
                Long f = BillingRepository.getPriceMicros(details);
                d = (f != null ? f.longValue() : 0L) / 1000000.0d;
            } else {
                d = 0.0d;
            }
            BillingRepository billingRepository2 = billingDataSource;
            if (billingRepository2 == null) {
                RuntimeChecks.throwUninitializedProperty("billingDataSource");
                throw null;
            }
            ValueHolder holder2 = (ValueHolder) billingRepository2.productDetails.get(productId);
            // Used when details or their currency code are unavailable.
            String str2 = "USD";
            if (holder2 != null) {
                ProductDetails value = (ProductDetails) ((ValueHolderImpl) holder2).getValue();
                if (value != null) {
                    String currency = BillingRepository.getCurrencyCode(value);
                    if (currency != null) {
                        str2 = currency;
                    }
                }
            }
            Singular.customRevenue("IAP_Revenue", str2, d);
        }
    }

    public static void init(Application application) {
        // Repeat calls, or a call made while initialization is in progress, do nothing.
        if (billingDataSource != null || initializing) {
            return;
        }
        initializing = true;
        BillingRepositoryCompanion companion = BillingRepository.Companion;
        CoroutineScopes coroutineScopes = CoroutineScopes.INSTANCE;
        String[] strArr = productIds;
        String[] strArr2 = subscriptionIds;
        String[] strArr3 = consumableIds;
        BillingRepository billingRepository = BillingRepository.instance;
        if (billingRepository == null) {
            // Double-checked creation, so only one repository is built even if several threads get
            // here.
            synchronized (companion) {
                billingRepository = BillingRepository.instance;
                if (billingRepository == null) {
                    billingRepository = new BillingRepository(application, strArr, strArr2, strArr3);
                    BillingRepository.instance = billingRepository;
                }
            }
        }
        billingDataSource = billingRepository;
        initializing = false;
        ControlLauncher.launch(coroutineScopes, null, null, new BillingCoroutine(2, null, 2), 3);
        ControlLauncher.launch(coroutineScopes, null, null, new BillingCoroutine(2, null, 1), 3);
        BillingRepository billingRepository2 = billingDataSource;
        if (billingRepository2 == null) {
            RuntimeChecks.throwUninitializedProperty("billingDataSource");
            throw null;
        }
        Flow3[] flow3Arr = {billingRepository2.getProductFlow("sub_yearly"), billingRepository2.getProductFlow("sub_monthly"), billingRepository2.getProductFlow("all_life"), billingRepository2.getProductFlow("premuim_monthly"), billingRepository2.getProductFlow("holidayoff_sub_yearly"), billingRepository2.getProductFlow("sub_quarterly"), billingRepository2.getProductFlow("sub_weekly")};
        // Products whose flow is null are dropped before the flows are combined.
        Flow3[] elements = (Flow3[]) ((Collection) CollectionUtil.filterNotNull((Iterable) LifecycleScopes.listOf(flow3Arr))).toArray(new Flow3[0]);
        ObservableValue liveData = MathUtil.combine(new FlowArrayTask(elements, 2));
        IndexedCallback callback = new IndexedCallback(5);
        liveData.addObserver(new ValueObserver(3, callback));
    }

    /**
     * A null state counts as not premium.
     */
    public static boolean isPremium() {
        Boolean bool = (Boolean) premiumState.getCurrent();
        return bool != null && bool.booleanValue();
    }
}
