/*
 * Runs the subscription page: onCreate reads the launch extras, picks one of two layouts and a set
 * of visible plan options from the remote subscribe-page config, then wires click listeners, a
 * back-press callback and LiveData observers. For each product id it builds flows either from the
 * billing data source's ProductEntry or from an empty BlockFlow, converts them with
 * FlowLiveData.asLiveData and observes one LiveData per group with a tagged VipActivityObserver.
 * The price fields (in micro-units) and currencySymbol are shared state that the update*PriceText
 * methods turn into text, with fixed defaults while a price is 0 or the symbol is empty. On a
 * first open with a loading deadline, onCreate clears backEnabled, hides the close button and
 * schedules a DeadlineTask, which onDestroy removes. Leaving goes through exitFlow, which may show
 * an ad instead of navigating, or through goToMain.
 */
package com.live.wallpaper.theme.background.launcher.free.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.live.wallpaper.theme.background.launcher.free.model.SubscribePageConfig;
import com.themekit.widgets.themes.R;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import unnamed.AdHelper;
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;
import unnamed.AppServices;
import unnamed.BackPressCallback;
import unnamed.BillViewModel;
import unnamed.BillingDataSource;
import unnamed.BlockFlow;
import unnamed.DeadlineTask;
import unnamed.ErrorReporter;
import unnamed.FlowCollectHelper;
import unnamed.FlowLiveData;
import unnamed.IapManager;
import unnamed.Intrinsics;
import unnamed.BillViewModelFactory;
import unnamed.ProductBillingFlow;
import unnamed.ProductEntry;
import unnamed.ProductFlow;
import unnamed.RemoteConfigManager;
import unnamed.TaggedCallback;
import unnamed.EmptyFlowBlock;
import unnamed.VipActivityObserver;
import unnamed.VipClickListener;
import unnamed.WallpaperBinding;

/**
 * Subscription screen activity; all of its view wiring happens in onCreate, and the helper methods
 * below are reached through the listener, observer and callback objects that onCreate hands a
 * reference to this activity.
 */
public final class VipActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * View binding for whichever layout onCreate inflated; the price, badge and option views used
     * by every other method come from it, so it must be set before any of them runs.
     */
    public WallpaperBinding binding;
    /**
     * Obtained from the activity's ViewModelStore in onCreate, so the same instance is returned
     * after a configuration change; its purchaseState LiveData is observed with tag 2.
     */
    public BillViewModel model;

    /**
     * Where the page was opened from, taken from the "fromWhere" extra; onCreate turns a missing
     * bundle or a missing key into "", so after onCreate it is never null and is sent as the
     * "from" analytics parameter.
     */
    public String fromWhere;
    /**
     * True only when the launch intent carries FIRST_OPEN=true; it selects the first-open show
     * type, enables the loading-deadline lockout, and makes goToMain always start the main screen.
     */
    public boolean firstOpen;
    public boolean showRateUs;

    /**
     * Prices in micro-units of the store currency, so 34990000 means 34.99; 0 means no price has
     * been stored yet and the matching update method falls back to a fixed default.
     */
    public long yearlyPrice;
    public long lifetimePrice;
    public long monthlyPrice;
    public long sixMonthPrice;
    public long weeklyPrice;
    /**
     * Starts as "$"; when empty, formatPrice and every update method treat the currency as unknown
     * and print "$ " with a default or the given amount.
     */
    public String currencySymbol = "$";

    /**
     * Absolute wall-clock time in milliseconds from the "first_open_loading_deadline_ms" extra; 0
     * (the default when absent) disables the lockout in onCreate and the ad path in exitFlow.
     */
    public long firstOpenDeadlineMs;
    /**
     * Show type read once in onCreate from the subscribe-page config: 1 shows the lifetime,
     * monthly and weekly options, 2 switches to the second layout (see isStyleTwo), any other
     * value uses the default yearly-plus-weekly set.
     */
    public int subscribeShowType;
    /**
     * Pending task posted on the root view during the first-open lockout; kept in a field so
     * onDestroy can remove it before the view goes away.
     */
    public DeadlineTask deadlineRunnable;

    public BackPressCallback backPressedCallback;
    /**
     * Starts true and is cleared in onCreate only while a first-open deadline is pending.
     */
    public boolean backEnabled = true;

    /**
     * Weekly-equivalent price views that exist only in the style-two layout; they stay null in the
     * default layout, which is why the update methods null-check them.
     */
    public TextView yearlyTextView;
    public TextView monthlyTextView;

    /**
     * Constant true returned by isEnabled; no code here ever changes it.
     */
    public final boolean enabled = true;

    /**
     * The intent that opens this page for an unlock, with the unlock source as "fromWhere".
     */
    public static Intent VipUnlockIntent(Context context, String fromWhere) {
        // Only "fromWhere" is set here, so a page opened this way reads FIRST_OPEN and
        // SHOW_RATE_US as false and the deadline as 0, which skips the first-open lockout
        // entirely.
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("fromWhere", fromWhere);
        return intent;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Leaves the page; when it was the first open or the only activity in its task, it also opens
     * MainActivity so the user does not land outside the app.
     */
    public final void goToMain() {
        // finish() only marks this activity to close, so starting MainActivity right after it
        // still works; the new activity becomes the task's next screen.
        finish();
        // isTaskRoot() is checked after finish(), which does not change the task immediately, so
        // an activity launched as the task root still hands over to MainActivity.
        if (firstOpen || isTaskRoot()) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // Copies every extra of the launch intent, so MainActivity sees the same fromWhere,
            // FIRST_OPEN, SHOW_RATE_US and deadline values that this page read.
            mainIntent.putExtras(getIntent());
            startActivity(mainIntent);
        }
    }

    /**
     * Exit path for a close or back action: on a first open with a deadline, and when the remote
     * inter-ad strategy's first-open frequency is non-zero and AppServices reports ready, it shows
     * an ad and returns; in every other case it calls goToMain directly.
     */
    public final void exitFlow() {
        if (firstOpen && firstOpenDeadlineMs > 0) {
            RemoteConfigManager.getInstance().getClass();
            AppConfig appConfig = AppConfig.getInstance();
            // Reads the first-open value from the inter-ad strategy config's frequency user model;
            // a value of 0 skips the ad and falls through to goToMain.
            if (RemoteConfigManager.getInstance().getInterAdStrategyConfig(false)
                    .getFrequency()
                    .getUserModel()
                    .getFirstOpen() != 0) {
                if (AppServices.isReady()) {
                    // Shows the ad with placement "first_open", a TaggedCallback bound to this
                    // activity with tag 23, and the value 10; this method then returns without
                    // calling goToMain, so what happens after the ad is left to that callback.
                    AdHelper.showIconClickAd$default(
                            this,
                            "first_open",
                            new TaggedCallback(this, 23),
                            10
                    );
                    return;
                }
            }
        }
        goToMain();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The super call must come first so the activity's lifecycle, ViewModelStore and
        // back-press dispatcher are ready before they are used below.
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // A missing extras bundle gives "", and a bundle without the key gives null, which the
        // next line also turns into "".
        fromWhere = (extras != null) ? extras.getString("fromWhere") : "";
        if (fromWhere == null) fromWhere = "";

        Bundle extras2 = getIntent().getExtras();
        // Each extra is read from a fresh getExtras() call with its own null check; a missing
        // bundle yields false for both flags and 0 for the deadline.
        firstOpen = (extras2 != null) && extras2.getBoolean("FIRST_OPEN");

        Bundle extras3 = getIntent().getExtras();
        showRateUs = (extras3 != null) && extras3.getBoolean("SHOW_RATE_US");

        Bundle extras4 = getIntent().getExtras();
        firstOpenDeadlineMs = (extras4 != null) ? extras4.getLong("first_open_loading_deadline_ms", 0) : 0;

        AppConfig appConfig = AppConfig.getInstance();
        // Fetches the subscribe-page config with false as its argument; the result picks separate
        // show types for the first open and for all other opens.
        SubscribePageConfig subscribePageConfig = RemoteConfigManager.getInstance().getSubscribePageConfig(false);
        // Example: a first open with getSubscribeShowTypeFirstOpen() returning 2 gives
        // subscribeShowType 2, so isStyleTwo() is true from here on and the style-two layout is
        // inflated next.
        subscribeShowType = firstOpen
                ? subscribePageConfig.getSubscribeShowTypeFirstOpen()
                : subscribePageConfig.getSubscribeShowTypeOthers();

        // Show type must be set before this check, because isStyleTwo reads subscribeShowType;
        // reordering these steps would always inflate the default layout.
        if (isStyleTwo()) {
            // Inflated without a parent so that setContentView can attach the root itself; the
            // style-two layout is the only one that has the two weekly-value views.
            View view = getLayoutInflater().inflate(R.layout.activity_vip_style2, null, false);
            yearlyTextView = view.findViewById(R.id.tv_yearly_week_value);
            monthlyTextView = view.findViewById(R.id.tv_monthly_week_value);
            binding = WallpaperBinding.bind(view);
        } else {
            binding = WallpaperBinding.bind(getLayoutInflater().inflate(R.layout.activity_vip, null, false));
        }

        // Sets the bound root as content before any view is configured, so later visibility and
        // click changes apply to the views actually on screen.
        setContentView(binding.root);

        // Provider over this activity's ViewModelStore with a BillViewModelFactory (argument 0)
        // that creates BillViewModel when the store has none.
        BillViewModelFactory factory = new BillViewModelFactory(0);
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), factory);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(BillViewModel.class);
        String qualifiedName = orCreateKotlinClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key has the same form that ViewModelProvider builds for a class by default, so
            // this returns the same instance that a plain provider.get(BillViewModel.class) would;
            // a null qualifiedName skips all wiring below and reports an error instead.
            model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), BillViewModel.class);
            // The cast requires the close button's parent to give it margin layout params;
            // otherwise a ClassCastException stops onCreate here.
            Object layoutParams = binding.closeButton.getLayoutParams();
            // The top margin becomes status-bar height plus 10dp; when the platform has no
            // "status_bar_height" dimen, getIdentifier returns 0 and only 10dp is used. Example: a
            // 63px status bar at density 2.625 gives 63 + (int) 26.25 = 89px.
            int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin =
                    (identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0) +
                            ((int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    10.0f,
                                    getResources().getDisplayMetrics()
                            ));

            if (isStyleTwo()) {
                // Strike through the reference prices
                TextView textView = binding.yearlyPriceText;
                // Paint flag 16 is Paint.STRIKE_THRU_TEXT_FLAG; OR-ing keeps the existing flags,
                // and only the style-two layout gets the struck-through yearly and monthly
                // reference prices.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                TextView textView2 = binding.monthlyPriceText;
                textView2.setPaintFlags(textView2.getPaintFlags() | 16);
            }

            // Each option and link gets its own VipClickListener bound to this activity, with tags
            // 0 to 8 in the order lifetime, yearly, monthly, weekly, six-month, privacy, terms,
            // restore and close.
            binding.lifetimeOption.setOnClickListener(new VipClickListener(this, 0));
            binding.yearlyOption.setOnClickListener(new VipClickListener(this, 1));
            binding.monthlyOption.setOnClickListener(new VipClickListener(this, 2));
            binding.weeklyOption.setOnClickListener(new VipClickListener(this, 3));
            binding.sixMonthOption.setOnClickListener(new VipClickListener(this, 4));

            RemoteConfigManager.getInstance().getClass();
            View constraintLayout = binding.weeklyOption;
            View constraintLayout2 = binding.monthlyOption;
            View constraintLayout3 = binding.yearlyOption;
            View constraintLayout4 = binding.lifetimeOption;

            // Show type 1 hides only the yearly option; any other value hides lifetime and
            // monthly, hides the promo view and image, and shows the free-trial badge. The
            // six-month option is not changed in either branch, so its visibility comes from the
            // layout.
            if (subscribeShowType == 1) {
                constraintLayout4.setVisibility(View.VISIBLE);
                constraintLayout3.setVisibility(View.GONE);
                constraintLayout2.setVisibility(View.VISIBLE);
                constraintLayout.setVisibility(View.VISIBLE);
                // callOnClick runs the lifetime option's click listener synchronously, so the
                // initial selection goes through the same code path as a user tap; the listeners
                // therefore have to be attached before this point.
                constraintLayout4.callOnClick();
            } else {
                constraintLayout4.setVisibility(View.GONE);
                constraintLayout3.setVisibility(View.VISIBLE);
                constraintLayout2.setVisibility(View.GONE);
                constraintLayout.setVisibility(View.VISIBLE);
                binding.promoView.setVisibility(View.GONE);
                binding.freeTrialBadge.setVisibility(View.VISIBLE);
                binding.promoImage.setVisibility(View.GONE);
                // Selects yearly by running its listener, mirroring the lifetime call in the other
                // branch.
                constraintLayout3.callOnClick();
            }

            // Paint.setFlags replaces the whole flag set, so after this only flag 8
            // (UNDERLINE_TEXT_FLAG) is set on the privacy and terms text paints.
            binding.privacyText.getPaint().setFlags(8);
            binding.termsText.getPaint().setFlags(8);
            binding.privacyText.setOnClickListener(new VipClickListener(this, 5));
            binding.termsText.setOnClickListener(new VipClickListener(this, 6));
            binding.restoreText.setOnClickListener(new VipClickListener(this, 7));
            binding.closeButton.setOnClickListener(new VipClickListener(this, 8));

            // Registered with this activity as lifecycle owner, so the dispatcher removes the
            // callback when the activity is destroyed; its tag is 17.
            backPressedCallback = new BackPressCallback(this, 17);
            getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

            // Lockout runs only for a first open that carried a positive deadline; a deadline of 0
            // or a negative value leaves back and close working as normal.
            if (firstOpen && firstOpenDeadlineMs > 0) {
                RemoteConfigManager.getInstance().getClass();
                // Keep the page closed-off until the first-open loading deadline passes
                backEnabled = false;
                // INVISIBLE rather than GONE keeps the close button's space in the layout, so
                // nothing shifts while it is hidden.
                binding.closeButton.setVisibility(View.INVISIBLE);

                // Clamped to 0 when the deadline already passed. Example: a deadline 1500 ms in
                // the future posts the task with a 1500 ms delay; a deadline 200 ms in the past
                // gives 0.
                long remaining = firstOpenDeadlineMs - System.currentTimeMillis();
                if (remaining < 0) remaining = 0;

                deadlineRunnable = new DeadlineTask(this, 20);
                // With nothing left to wait, the task runs at once on the main thread, inside
                // onCreate, before any of the billing observers below are attached.
                if (remaining == 0) {
                    deadlineRunnable.run();
                } else {
                    // Posting on the root view ties the task to the view's message queue;
                    // onDestroy removes it so it cannot run after the activity is gone.
                    binding.root.postDelayed(deadlineRunnable, remaining);
                }
            }

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // Shared premium-state LiveData from IapManager, observed with tag 3 for as long as
            // this activity's lifecycle is active.
            LiveData premiumStateLiveData = IapManager.premiumState;
            VipActivityObserver observer1 = new VipActivityObserver(this, 3);
            premiumStateLiveData.observe(this, observer1);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // Every product is wired the same way. When a billing source exists, its productMap
            // must hold the product id; otherwise requireNonNull throws a NullPointerException and
            // the activity fails to start. When there is no billing source, a BlockFlow over a
            // EmptyFlowBlock is used instead. The source is re-read for each flow, so if it changes
            // in between, flows of one product may come from different branches.
            Flow lifetimeTierFlow;
            BillingDataSource lifetimeTierSource = IapManager.billingDataSource;
            if (lifetimeTierSource != null) {
                Object value = lifetimeTierSource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                // Keep each flow variant paired with its fallback: ProductFlow 1 goes with
                // EmptyFlowBlock 6 and ProductFlow 0 with 3. ProductBillingFlow 1, 0 and 2 go with 4,
                // 2 and 5.
                lifetimeTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                lifetimeTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(lifetimeTierFlow);

            Flow lifetimePriceFlow;
            BillingDataSource lifetimePriceSource = IapManager.billingDataSource;
            if (lifetimePriceSource != null) {
                Object value = lifetimePriceSource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimePriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                lifetimePriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(lifetimePriceFlow);

            Flow lifetimeCurrencyFlow;
            BillingDataSource lifetimeCurrencySource = IapManager.billingDataSource;
            if (lifetimeCurrencySource != null) {
                Object value = lifetimeCurrencySource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimeCurrencyFlow = new ProductBillingFlow(productEntry, lifetimeCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                lifetimeCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(lifetimeCurrencyFlow);

            // Of the five flows built for a product group, only one LiveData is observed: the
            // first group of each product observes the variant-0 ProductBillingFlow, the second
            // group observes the variant-2 one.
            Flow lifetimeMicrosFlow;
            BillingDataSource lifetimeMicrosSource = IapManager.billingDataSource;
            if (lifetimeMicrosSource != null) {
                Object value = lifetimeMicrosSource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimeMicrosFlow = new ProductBillingFlow(productEntry, lifetimeMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                lifetimeMicrosFlow = new BlockFlow(themeLoader);
            }
            LiveData lifetimeLiveData = FlowLiveData.asLiveData(lifetimeMicrosFlow);

            Flow lifetimeFormattedFlow;
            BillingDataSource lifetimeFormattedSource = IapManager.billingDataSource;
            if (lifetimeFormattedSource != null) {
                Object value = lifetimeFormattedSource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimeFormattedFlow = new ProductBillingFlow(productEntry, lifetimeFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                lifetimeFormattedFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(lifetimeFormattedFlow);
            VipActivityObserver lifetimeObserver = new VipActivityObserver(this, 4);
            // Lifetime ("all_life") group observed with tag 4 on the variant-0 ProductBillingFlow
            // LiveData.
            lifetimeLiveData.observe(this, lifetimeObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // Second "all_life" group: built like the first, but observed with tag 5 on the
            // variant-2 ProductBillingFlow LiveData at the end of the group.
            Flow lifetimeExposureTierFlow;
            BillingDataSource lifetimeExposureTierSource = IapManager.billingDataSource;
            if (lifetimeExposureTierSource != null) {
                Object value = lifetimeExposureTierSource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimeExposureTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                lifetimeExposureTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(lifetimeExposureTierFlow);

            Flow lifetimeExposurePriceFlow;
            BillingDataSource lifetimeExposurePriceSource = IapManager.billingDataSource;
            if (lifetimeExposurePriceSource != null) {
                Object value = lifetimeExposurePriceSource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimeExposurePriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                lifetimeExposurePriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(lifetimeExposurePriceFlow);

            Flow lifetimeExposureCurrencyFlow;
            BillingDataSource lifetimeExposureCurrencySource = IapManager.billingDataSource;
            if (lifetimeExposureCurrencySource != null) {
                Object value = lifetimeExposureCurrencySource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimeExposureCurrencyFlow = new ProductBillingFlow(productEntry, lifetimeExposureCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                lifetimeExposureCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(lifetimeExposureCurrencyFlow);

            Flow lifetimeExposureMicrosFlow;
            BillingDataSource lifetimeExposureMicrosSource = IapManager.billingDataSource;
            if (lifetimeExposureMicrosSource != null) {
                Object value = lifetimeExposureMicrosSource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimeExposureMicrosFlow = new ProductBillingFlow(productEntry, lifetimeExposureMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                lifetimeExposureMicrosFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(lifetimeExposureMicrosFlow);

            Flow lifetimeExposureFormattedFlow;
            BillingDataSource lifetimeExposureFormattedSource = IapManager.billingDataSource;
            if (lifetimeExposureFormattedSource != null) {
                Object value = lifetimeExposureFormattedSource.productMap.get("all_life");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                lifetimeExposureFormattedFlow = new ProductBillingFlow(productEntry, lifetimeExposureFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                lifetimeExposureFormattedFlow = new BlockFlow(themeLoader);
            }
            LiveData lifetimeExposureLiveData = FlowLiveData.asLiveData(lifetimeExposureFormattedFlow);
            VipActivityObserver lifetimeExposureObserver = new VipActivityObserver(this, 5);
            lifetimeExposureLiveData.observe(this, lifetimeExposureObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // "sub_yearly" group, observed with tag 6 on its variant-0 ProductBillingFlow
            // LiveData.
            Flow yearlyTierFlow;
            BillingDataSource yearlyTierSource = IapManager.billingDataSource;
            if (yearlyTierSource != null) {
                Object value = yearlyTierSource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                yearlyTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(yearlyTierFlow);

            Flow yearlyPriceFlow;
            BillingDataSource yearlyPriceSource = IapManager.billingDataSource;
            if (yearlyPriceSource != null) {
                Object value = yearlyPriceSource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                yearlyPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(yearlyPriceFlow);

            Flow yearlyCurrencyFlow;
            BillingDataSource yearlyCurrencySource = IapManager.billingDataSource;
            if (yearlyCurrencySource != null) {
                Object value = yearlyCurrencySource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyCurrencyFlow = new ProductBillingFlow(productEntry, yearlyCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                yearlyCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(yearlyCurrencyFlow);

            Flow yearlyMicrosFlow;
            BillingDataSource yearlyMicrosSource = IapManager.billingDataSource;
            if (yearlyMicrosSource != null) {
                Object value = yearlyMicrosSource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyMicrosFlow = new ProductBillingFlow(productEntry, yearlyMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                yearlyMicrosFlow = new BlockFlow(themeLoader);
            }
            LiveData yearlyLiveData = FlowLiveData.asLiveData(yearlyMicrosFlow);

            Flow yearlyFormattedFlow;
            BillingDataSource yearlyFormattedSource = IapManager.billingDataSource;
            if (yearlyFormattedSource != null) {
                Object value = yearlyFormattedSource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyFormattedFlow = new ProductBillingFlow(productEntry, yearlyFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                yearlyFormattedFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(yearlyFormattedFlow);
            VipActivityObserver yearlyObserver = new VipActivityObserver(this, 6);
            yearlyLiveData.observe(this, yearlyObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // Second "sub_yearly" group, observed with tag 7 on its variant-2 ProductBillingFlow
            // LiveData.
            Flow yearlyQuantityTierFlow;
            BillingDataSource yearlyQuantityTierSource = IapManager.billingDataSource;
            if (yearlyQuantityTierSource != null) {
                Object value = yearlyQuantityTierSource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyQuantityTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                yearlyQuantityTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(yearlyQuantityTierFlow);

            Flow yearlyQuantityPriceFlow;
            BillingDataSource yearlyQuantityPriceSource = IapManager.billingDataSource;
            if (yearlyQuantityPriceSource != null) {
                Object value = yearlyQuantityPriceSource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyQuantityPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                yearlyQuantityPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(yearlyQuantityPriceFlow);

            Flow yearlyQuantityCurrencyFlow;
            BillingDataSource yearlyQuantityCurrencySource = IapManager.billingDataSource;
            if (yearlyQuantityCurrencySource != null) {
                Object value = yearlyQuantityCurrencySource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyQuantityCurrencyFlow = new ProductBillingFlow(productEntry, yearlyQuantityCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                yearlyQuantityCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(yearlyQuantityCurrencyFlow);

            Flow yearlyQuantityMicrosFlow;
            BillingDataSource yearlyQuantityMicrosSource = IapManager.billingDataSource;
            if (yearlyQuantityMicrosSource != null) {
                Object value = yearlyQuantityMicrosSource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyQuantityMicrosFlow = new ProductBillingFlow(productEntry, yearlyQuantityMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                yearlyQuantityMicrosFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(yearlyQuantityMicrosFlow);

            Flow yearlyQuantityFormattedFlow;
            BillingDataSource yearlyQuantityFormattedSource = IapManager.billingDataSource;
            if (yearlyQuantityFormattedSource != null) {
                Object value = yearlyQuantityFormattedSource.productMap.get("sub_yearly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                yearlyQuantityFormattedFlow = new ProductBillingFlow(productEntry, yearlyQuantityFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                yearlyQuantityFormattedFlow = new BlockFlow(themeLoader);
            }
            LiveData yearlyQuantityLiveData = FlowLiveData.asLiveData(yearlyQuantityFormattedFlow);
            VipActivityObserver yearlyQuantityObserver = new VipActivityObserver(this, 7);
            yearlyQuantityLiveData.observe(this, yearlyQuantityObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // "sub_quarterly" group, observed with tag 8 on its variant-0 ProductBillingFlow
            // LiveData; with a billing source, a missing "sub_quarterly" entry throws here just
            // like the other ids.
            Flow quarterlyTierFlow;
            BillingDataSource quarterlyTierSource = IapManager.billingDataSource;
            if (quarterlyTierSource != null) {
                Object value = quarterlyTierSource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                quarterlyTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(quarterlyTierFlow);

            Flow quarterlyPriceFlow;
            BillingDataSource quarterlyPriceSource = IapManager.billingDataSource;
            if (quarterlyPriceSource != null) {
                Object value = quarterlyPriceSource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                quarterlyPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(quarterlyPriceFlow);

            Flow quarterlyCurrencyFlow;
            BillingDataSource quarterlyCurrencySource = IapManager.billingDataSource;
            if (quarterlyCurrencySource != null) {
                Object value = quarterlyCurrencySource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyCurrencyFlow = new ProductBillingFlow(productEntry, quarterlyCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                quarterlyCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(quarterlyCurrencyFlow);

            Flow quarterlyMicrosFlow;
            BillingDataSource quarterlyMicrosSource = IapManager.billingDataSource;
            if (quarterlyMicrosSource != null) {
                Object value = quarterlyMicrosSource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyMicrosFlow = new ProductBillingFlow(productEntry, quarterlyMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                quarterlyMicrosFlow = new BlockFlow(themeLoader);
            }
            LiveData quarterlyLiveData = FlowLiveData.asLiveData(quarterlyMicrosFlow);

            Flow quarterlyFormattedFlow;
            BillingDataSource quarterlyFormattedSource = IapManager.billingDataSource;
            if (quarterlyFormattedSource != null) {
                Object value = quarterlyFormattedSource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyFormattedFlow = new ProductBillingFlow(productEntry, quarterlyFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                quarterlyFormattedFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(quarterlyFormattedFlow);
            VipActivityObserver quarterlyObserver = new VipActivityObserver(this, 8);
            quarterlyLiveData.observe(this, quarterlyObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // Second "sub_quarterly" group, observed with tag 9 on its variant-2
            // ProductBillingFlow LiveData.
            Flow quarterlyQuantityTierFlow;
            BillingDataSource quarterlyQuantityTierSource = IapManager.billingDataSource;
            if (quarterlyQuantityTierSource != null) {
                Object value = quarterlyQuantityTierSource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyQuantityTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                quarterlyQuantityTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(quarterlyQuantityTierFlow);

            Flow quarterlyQuantityPriceFlow;
            BillingDataSource quarterlyQuantityPriceSource = IapManager.billingDataSource;
            if (quarterlyQuantityPriceSource != null) {
                Object value = quarterlyQuantityPriceSource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyQuantityPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                quarterlyQuantityPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(quarterlyQuantityPriceFlow);

            Flow quarterlyQuantityCurrencyFlow;
            BillingDataSource quarterlyQuantityCurrencySource = IapManager.billingDataSource;
            if (quarterlyQuantityCurrencySource != null) {
                Object value = quarterlyQuantityCurrencySource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyQuantityCurrencyFlow = new ProductBillingFlow(productEntry, quarterlyQuantityCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                quarterlyQuantityCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(quarterlyQuantityCurrencyFlow);

            Flow quarterlyQuantityMicrosFlow;
            BillingDataSource quarterlyQuantityMicrosSource = IapManager.billingDataSource;
            if (quarterlyQuantityMicrosSource != null) {
                Object value = quarterlyQuantityMicrosSource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyQuantityMicrosFlow = new ProductBillingFlow(productEntry, quarterlyQuantityMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                quarterlyQuantityMicrosFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(quarterlyQuantityMicrosFlow);

            Flow quarterlyQuantityFormattedFlow;
            BillingDataSource quarterlyQuantityFormattedSource = IapManager.billingDataSource;
            if (quarterlyQuantityFormattedSource != null) {
                Object value = quarterlyQuantityFormattedSource.productMap.get("sub_quarterly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                quarterlyQuantityFormattedFlow = new ProductBillingFlow(productEntry, quarterlyQuantityFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                quarterlyQuantityFormattedFlow = new BlockFlow(themeLoader);
            }
            LiveData quarterlyQuantityLiveData = FlowLiveData.asLiveData(quarterlyQuantityFormattedFlow);
            VipActivityObserver quarterlyQuantityObserver = new VipActivityObserver(this, 9);
            quarterlyQuantityLiveData.observe(this, quarterlyQuantityObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // "sub_monthly" group, observed with tag 10 on its variant-0 ProductBillingFlow
            // LiveData.
            Flow monthlyTierFlow;
            BillingDataSource monthlyTierSource = IapManager.billingDataSource;
            if (monthlyTierSource != null) {
                Object value = monthlyTierSource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                monthlyTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(monthlyTierFlow);

            Flow monthlyPriceFlow;
            BillingDataSource monthlyPriceSource = IapManager.billingDataSource;
            if (monthlyPriceSource != null) {
                Object value = monthlyPriceSource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                monthlyPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(monthlyPriceFlow);

            Flow monthlyCurrencyFlow;
            BillingDataSource monthlyCurrencySource = IapManager.billingDataSource;
            if (monthlyCurrencySource != null) {
                Object value = monthlyCurrencySource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyCurrencyFlow = new ProductBillingFlow(productEntry, monthlyCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                monthlyCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(monthlyCurrencyFlow);

            Flow monthlyMicrosFlow;
            BillingDataSource monthlyMicrosSource = IapManager.billingDataSource;
            if (monthlyMicrosSource != null) {
                Object value = monthlyMicrosSource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyMicrosFlow = new ProductBillingFlow(productEntry, monthlyMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                monthlyMicrosFlow = new BlockFlow(themeLoader);
            }
            LiveData monthlyLiveData = FlowLiveData.asLiveData(monthlyMicrosFlow);

            Flow monthlyFormattedFlow;
            BillingDataSource monthlyFormattedSource = IapManager.billingDataSource;
            if (monthlyFormattedSource != null) {
                Object value = monthlyFormattedSource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyFormattedFlow = new ProductBillingFlow(productEntry, monthlyFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                monthlyFormattedFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(monthlyFormattedFlow);
            VipActivityObserver monthlyObserver = new VipActivityObserver(this, 10);
            monthlyLiveData.observe(this, monthlyObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // Second "sub_monthly" group, observed with tag 11 on its variant-2 ProductBillingFlow
            // LiveData.
            Flow monthlyQuantityTierFlow;
            BillingDataSource monthlyQuantityTierSource = IapManager.billingDataSource;
            if (monthlyQuantityTierSource != null) {
                Object value = monthlyQuantityTierSource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyQuantityTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                monthlyQuantityTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(monthlyQuantityTierFlow);

            Flow monthlyQuantityPriceFlow;
            BillingDataSource monthlyQuantityPriceSource = IapManager.billingDataSource;
            if (monthlyQuantityPriceSource != null) {
                Object value = monthlyQuantityPriceSource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyQuantityPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                monthlyQuantityPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(monthlyQuantityPriceFlow);

            Flow monthlyQuantityCurrencyFlow;
            BillingDataSource monthlyQuantityCurrencySource = IapManager.billingDataSource;
            if (monthlyQuantityCurrencySource != null) {
                Object value = monthlyQuantityCurrencySource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyQuantityCurrencyFlow = new ProductBillingFlow(productEntry, monthlyQuantityCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                monthlyQuantityCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(monthlyQuantityCurrencyFlow);

            Flow monthlyQuantityMicrosFlow;
            BillingDataSource monthlyQuantityMicrosSource = IapManager.billingDataSource;
            if (monthlyQuantityMicrosSource != null) {
                Object value = monthlyQuantityMicrosSource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyQuantityMicrosFlow = new ProductBillingFlow(productEntry, monthlyQuantityMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                monthlyQuantityMicrosFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(monthlyQuantityMicrosFlow);

            Flow monthlyQuantityFormattedFlow;
            BillingDataSource monthlyQuantityFormattedSource = IapManager.billingDataSource;
            if (monthlyQuantityFormattedSource != null) {
                Object value = monthlyQuantityFormattedSource.productMap.get("sub_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                monthlyQuantityFormattedFlow = new ProductBillingFlow(productEntry, monthlyQuantityFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                monthlyQuantityFormattedFlow = new BlockFlow(themeLoader);
            }
            LiveData monthlyQuantityLiveData = FlowLiveData.asLiveData(monthlyQuantityFormattedFlow);
            VipActivityObserver monthlyQuantityObserver = new VipActivityObserver(this, 11);
            monthlyQuantityLiveData.observe(this, monthlyQuantityObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // "sub_weekly" group, observed with tag 0 on its variant-0 ProductBillingFlow
            // LiveData.
            Flow weeklyTierFlow;
            BillingDataSource weeklyTierSource = IapManager.billingDataSource;
            if (weeklyTierSource != null) {
                Object value = weeklyTierSource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                weeklyTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(weeklyTierFlow);

            Flow weeklyPriceFlow;
            BillingDataSource weeklyPriceSource = IapManager.billingDataSource;
            if (weeklyPriceSource != null) {
                Object value = weeklyPriceSource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                weeklyPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(weeklyPriceFlow);

            Flow weeklyCurrencyFlow;
            BillingDataSource weeklyCurrencySource = IapManager.billingDataSource;
            if (weeklyCurrencySource != null) {
                Object value = weeklyCurrencySource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyCurrencyFlow = new ProductBillingFlow(productEntry, weeklyCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                weeklyCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(weeklyCurrencyFlow);

            Flow weeklyMicrosFlow;
            BillingDataSource weeklyMicrosSource = IapManager.billingDataSource;
            if (weeklyMicrosSource != null) {
                Object value = weeklyMicrosSource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyMicrosFlow = new ProductBillingFlow(productEntry, weeklyMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                weeklyMicrosFlow = new BlockFlow(themeLoader);
            }
            LiveData weeklyLiveData = FlowLiveData.asLiveData(weeklyMicrosFlow);

            Flow weeklyFormattedFlow;
            BillingDataSource weeklyFormattedSource = IapManager.billingDataSource;
            if (weeklyFormattedSource != null) {
                Object value = weeklyFormattedSource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyFormattedFlow = new ProductBillingFlow(productEntry, weeklyFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                weeklyFormattedFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(weeklyFormattedFlow);
            VipActivityObserver weeklyObserver = new VipActivityObserver(this, 0);
            weeklyLiveData.observe(this, weeklyObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // Second "sub_weekly" group, observed with tag 1 on its variant-2 ProductBillingFlow
            // LiveData.
            Flow weeklyQuantityTierFlow;
            BillingDataSource weeklyQuantityTierSource = IapManager.billingDataSource;
            if (weeklyQuantityTierSource != null) {
                Object value = weeklyQuantityTierSource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyQuantityTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                weeklyQuantityTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(weeklyQuantityTierFlow);

            Flow weeklyQuantityPriceFlow;
            BillingDataSource weeklyQuantityPriceSource = IapManager.billingDataSource;
            if (weeklyQuantityPriceSource != null) {
                Object value = weeklyQuantityPriceSource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyQuantityPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                weeklyQuantityPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(weeklyQuantityPriceFlow);

            Flow weeklyQuantityCurrencyFlow;
            BillingDataSource weeklyQuantityCurrencySource = IapManager.billingDataSource;
            if (weeklyQuantityCurrencySource != null) {
                Object value = weeklyQuantityCurrencySource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyQuantityCurrencyFlow = new ProductBillingFlow(productEntry, weeklyQuantityCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                weeklyQuantityCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(weeklyQuantityCurrencyFlow);

            Flow weeklyQuantityMicrosFlow;
            BillingDataSource weeklyQuantityMicrosSource = IapManager.billingDataSource;
            if (weeklyQuantityMicrosSource != null) {
                Object value = weeklyQuantityMicrosSource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyQuantityMicrosFlow = new ProductBillingFlow(productEntry, weeklyQuantityMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                weeklyQuantityMicrosFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(weeklyQuantityMicrosFlow);

            Flow weeklyQuantityFormattedFlow;
            BillingDataSource weeklyQuantityFormattedSource = IapManager.billingDataSource;
            if (weeklyQuantityFormattedSource != null) {
                Object value = weeklyQuantityFormattedSource.productMap.get("sub_weekly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                weeklyQuantityFormattedFlow = new ProductBillingFlow(productEntry, weeklyQuantityFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                weeklyQuantityFormattedFlow = new BlockFlow(themeLoader);
            }
            LiveData weeklyQuantityLiveData = FlowLiveData.asLiveData(weeklyQuantityFormattedFlow);
            VipActivityObserver weeklyQuantityObserver = new VipActivityObserver(this, 1);
            weeklyQuantityLiveData.observe(this, weeklyQuantityObserver);

            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // The product id is spelled "premuim_monthly" and must match the productMap key
            // exactly. This product is observed once, through a null check instead of a
            // VipActivityObserver.
            Flow promoTierFlow;
            BillingDataSource promoTierSource = IapManager.billingDataSource;
            if (promoTierSource != null) {
                Object value = promoTierSource.productMap.get("premuim_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                promoTierFlow = new ProductFlow(productEntry, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 6);
                promoTierFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(promoTierFlow);

            Flow promoPriceFlow;
            BillingDataSource promoPriceSource = IapManager.billingDataSource;
            if (promoPriceSource != null) {
                Object value = promoPriceSource.productMap.get("premuim_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                promoPriceFlow = new ProductFlow(productEntry, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 3);
                promoPriceFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(promoPriceFlow);

            Flow promoCurrencyFlow;
            BillingDataSource promoCurrencySource = IapManager.billingDataSource;
            if (promoCurrencySource != null) {
                Object value = promoCurrencySource.productMap.get("premuim_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                promoCurrencyFlow = new ProductBillingFlow(productEntry, promoCurrencySource, 1);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 4);
                promoCurrencyFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(promoCurrencyFlow);

            Flow promoMicrosFlow;
            BillingDataSource promoMicrosSource = IapManager.billingDataSource;
            if (promoMicrosSource != null) {
                Object value = promoMicrosSource.productMap.get("premuim_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                promoMicrosFlow = new ProductBillingFlow(productEntry, promoMicrosSource, 0);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 2);
                promoMicrosFlow = new BlockFlow(themeLoader);
            }
            FlowLiveData.asLiveData(promoMicrosFlow);

            Flow promoFormattedFlow;
            BillingDataSource promoFormattedSource = IapManager.billingDataSource;
            if (promoFormattedSource != null) {
                Object value = promoFormattedSource.productMap.get("premuim_monthly");
                Objects.requireNonNull(value);
                ProductEntry productEntry = (ProductEntry) value;
                promoFormattedFlow = new ProductBillingFlow(productEntry, promoFormattedSource, 2);
            } else {
                EmptyFlowBlock themeLoader = new EmptyFlowBlock(2, null, 5);
                promoFormattedFlow = new BlockFlow(themeLoader);
            }
            LiveData promoLiveData = FlowLiveData.asLiveData(promoFormattedFlow);
            // The value is only checked to be non-null.
            promoLiveData.observe(this, promoValue -> Objects.requireNonNull(promoValue));

            BillViewModel model1 = model;
            if (model1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }

            // Purchase state comes from the view model rather than IapManager and is observed with
            // tag 2, after all the product observers are attached.
            LiveData purchaseState = model1.purchaseState;
            VipActivityObserver purchaseObserver = new VipActivityObserver(this, 2);
            purchaseState.observe(this, purchaseObserver);

            // fromWhere was made non-null near the start of onCreate, so the throw below cannot be
            // reached on this path and the event always carries a "from" value, "" when the extra
            // was missing.
            Bundle bundle = new Bundle();
            String fromWhereValue = fromWhere;
            if (fromWhereValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fromWhere");
                throw null;
            }
            bundle.putString("from", fromWhereValue);
            // Logged only on the successful path; when qualifiedName is null the method reports an
            // error instead and no event is sent.
            AnalyticsLogger.logEvent(bundle, "A_VipA_onCreate");

            return;
        }
        // Reached only when BillViewModel has no qualified name; the content view is already set
        // but no listeners, observers or lockout are installed.
        ErrorReporter.report("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        // Reads the field once into a local so the same task that was posted is the one removed;
        // binding.root must still be set here.
        DeadlineTask localRunnable = deadlineRunnable;
        if (localRunnable != null) {
            binding.root.removeCallbacks(localRunnable);
        }
        // Clears the field after removal so no later code can post or remove a stale task;
        // super.onDestroy runs last.
        localRunnable = null;
        deadlineRunnable = localRunnable;
        super.onDestroy();
    }

    /**
     * Formats a price already converted to currency units. Example: with currencySymbol "€" and
     * price 9.98 it returns "€ " followed by FlowCollectHelper.format(9.98); an empty symbol uses
     * "$ " instead.
     */
    public final String formatPrice(double price) {
        if (currencySymbol.length() == 0) {
            return "$ "+FlowCollectHelper.format(price);
        }
        return currencySymbol+" "+FlowCollectHelper.format(price);
    }

    /**
     * True only for show type 2; callers use it both to pick the layout in onCreate and to pick
     * the style-two price text in the yearly and monthly update methods.
     */
    public final boolean isStyleTwo() {
        if (subscribeShowType == 2) {
            RemoteConfigManager.getInstance().getClass();
            return true;
        }
        return false;
    }

    /**
     * Marks as selected only the option whose view equals the argument, and shows only that
     * option's badge. A view that matches no option clears every selection and hides every badge.
     */
    public final void updateSelection(ConstraintLayout constraintLayout) {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All five comparisons are made first, then applied, so every option and badge is set in
        // one pass; the six-month option is included even though onCreate never changes its
        // visibility.
        boolean z = Intrinsics.areEqual(constraintLayout, binding.lifetimeOption);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z2 = Intrinsics.areEqual(constraintLayout, binding.yearlyOption);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z3 = Intrinsics.areEqual(constraintLayout, binding.monthlyOption);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        boolean z4 = Intrinsics.areEqual(constraintLayout, binding.weeklyOption);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z5 = Intrinsics.areEqual(constraintLayout, binding.sixMonthOption);

        // setSelected drives the option's selected drawable state, and the badge visibility below
        // mirrors the same flags, so a selected option always shows its badge.
        binding.lifetimeOption.setSelected(z);

        binding.yearlyOption.setSelected(z2);

        binding.monthlyOption.setSelected(z3);

        binding.weeklyOption.setSelected(z4);

        binding.sixMonthOption.setSelected(z5);

        binding.lifetimeBadge.setVisibility(z ? View.VISIBLE : View.GONE);

        binding.yearlyBadge.setVisibility(z2 ? View.VISIBLE : View.GONE);

        binding.monthlyBadge.setVisibility(z3 ? View.VISIBLE : View.GONE);

        binding.weeklyBadge.setVisibility(z4 ? View.VISIBLE : View.GONE);

        binding.sixMonthBadge.setVisibility(z5 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the lifetime price from lifetimePrice, or the default 13.99 with "$ " while the price
     * is 0 or the symbol is empty.
     */
    public final void updateLifetimePriceText() {
        if (currencySymbol.length() == 0 || lifetimePrice == 0) {

            binding.lifetimePriceText.setText("$ "+FlowCollectHelper.format(13.99));
            return;
        }
        // Micro-units to currency units. Example: lifetimePrice 13990000 becomes 13.99, shown as
        // the symbol, a space and FlowCollectHelper.format(13.99).
        double d2 = lifetimePrice / 1E6d;
        binding.lifetimePriceText.setText(currencySymbol+" "+ FlowCollectHelper.format(d2));
    }

    /**
     * In style two it shows a doubled monthly amount in the struck-through view and a per-week
     * amount in monthlyTextView; otherwise it shows the monthly price once, falling back to 4.99
     * with "$ ".
     */
    public final void updateMonthlyPriceText() {
        TextView textView;
        if (isStyleTwo()) {
            double d;
            // Uses the stored price only when the symbol is non-empty and monthlyPrice is
            // non-zero; either missing value falls back to 4.99.
            if (!(currencySymbol.length() == 0) && monthlyPrice != 0) {
                d = monthlyPrice / 1E6d;
            } else {
                d = 4.99d;
            }
            // The reference amount is twice the monthly price. Example: 4.99 gives 9.98 inside the
            // per_month string, formatted through formatPrice.
            binding.monthlyPriceText.setText(getString(R.string.per_month, formatPrice(d * 2.0d)));
            textView = monthlyTextView;
            if (textView != null) {
                // Per-week value divides the monthly price by 4. Example: 4.99 / 4 = 1.2475,
                // passed to formatPrice; in the default layout monthlyTextView is null and nothing
                // is written.
                textView.setText(getString(R.string.per_weekly, formatPrice(d / 4.0d)));
                return;
            }
            return;
        }
        RemoteConfigManager.getInstance().getClass();
        // Default layout: an empty symbol or a 0 price shows "$ " with 4.99 in the per_month
        // string; otherwise monthlyPrice / 1E6 with the stored symbol.
        if (currencySymbol.length() == 0 || monthlyPrice == 0) {
            binding.monthlyPriceText.setText(getString(R.string.per_month, "$ "+FlowCollectHelper.format(4.99d)));
            return;
        }
        double d2 = monthlyPrice / 1E6d;
        binding.monthlyPriceText.setText(getString(R.string.per_month, currencySymbol+" "+FlowCollectHelper.format(d2)));
    }

    /**
     * Same pattern as the lifetime text, with 9.99 as the default. Example: sixMonthPrice 9990000
     * with symbol "$" shows "$ " followed by FlowCollectHelper.format(9.99).
     */
    public final void updateSixMonthPriceText() {
        if (currencySymbol.length() == 0 || sixMonthPrice == 0) {
            binding.sixMonthPriceText.setText("$ "+FlowCollectHelper.format(9.99d));
            return;
        }
        double d2 = sixMonthPrice / 1E6d;
        binding.sixMonthPriceText.setText(currencySymbol+" "+FlowCollectHelper.format(d2));
    }

    /**
     * The weekly price uses the per_weekly string and defaults to 2.99 with "$ " when the symbol
     * is empty or weeklyPrice is 0.
     */
    public final void updateWeeklyPriceText() {
        RemoteConfigManager.getInstance().getClass();

        if (currencySymbol.length() == 0 || weeklyPrice == 0) {
            binding.weeklyPriceText.setText(getString(R.string.per_weekly, "$ "+FlowCollectHelper.format(2.99d)));
            return;
        }
        // Example: weeklyPrice 2990000 gives 2.99, inserted into per_weekly after the stored
        // symbol and a space.
        double d2 = weeklyPrice / 1E6d;
        binding.weeklyPriceText.setText(getString(R.string.per_weekly, currencySymbol+" "+FlowCollectHelper.format(d2)));
    }

    /**
     * Mirrors updateMonthlyPriceText for the yearly price: style two shows a doubled reference
     * amount and a per-week value, otherwise the yearly price once, with 34.99 as the default.
     */
    public final void updateYearlyPriceText() {
        TextView textView;
        if (isStyleTwo()) {
            double d;

            // Either an empty symbol or a 0 price selects the default 34.99; otherwise yearlyPrice
            // is converted from micro-units, e.g. 29990000 becomes 29.99.
            if (currencySymbol.length() == 0 || yearlyPrice == 0) {
                d = 34.99d;
            } else {
                d = yearlyPrice / 1E6d;
            }
            // The struck-through reference is twice the yearly amount. Example: 34.99 gives 69.98
            // inside the per_year string.
            binding.yearlyPriceText.setText(getString(R.string.per_year, formatPrice(d * 2.0d)));
            textView = yearlyTextView;
            if (textView != null) {
                // Per-week equivalent divides the yearly amount by 52. Example: 34.99 / 52 ≈
                // 0.6729 before formatPrice formats it; the write is skipped when yearlyTextView
                // is null.
                textView.setText(getString(R.string.per_weekly, formatPrice(d / 52.0d)));
                return;
            }
            return;
        }
        RemoteConfigManager.getInstance().getClass();
        // Default layout: falls back to "$ " with 34.99 in the per_year string, otherwise
        // yearlyPrice / 1E6 with the stored symbol.
        if (currencySymbol.length() == 0 || yearlyPrice == 0) {
            binding.yearlyPriceText.setText(getString(R.string.per_year, "$ "+FlowCollectHelper.format(34.99d)));
            return;
        }
        double d2 = yearlyPrice / 1E6d;
        binding.yearlyPriceText.setText(getString(R.string.per_year, currencySymbol+" "+FlowCollectHelper.format(d2)));
    }
}
