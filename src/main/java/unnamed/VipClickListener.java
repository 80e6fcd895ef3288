/*
 * Handles the subscription page's clicks through one listener whose action code picks the work.
 * Codes 0 to 4 select a plan option view, 5 and 6 open the privacy policy and terms pages, 7 buys
 * whichever plan is selected and logs the click, and any other code leaves the page. Each path
 * reads the activity's binding, model or fromWhere at click time and throws through Intrinsics if
 * a needed one is still null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;

public final class VipClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; any value outside 0 to 7 takes the exit path.
     */
    public final int action;
    /**
     * Each branch reads this activity's binding, model and fromWhere when clicked, not at
     * construction, so values set after the listener is attached are seen.
     */
    public final VipActivity activity;

    public VipClickListener(VipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        VipActivity activity = this.activity;
        switch (action) {
            case 0: {
                WallpaperBinding wallpaperBinding = activity.binding;
                // A null binding goes to throwUninitialized. If that call ever returns, throw null
                // raises a NullPointerException, so updateSelection never receives a view from a null
                // binding.
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Code 0 selects the lifetime option; codes 1 to 4 select the yearly, monthly,
                // weekly and six-month options in that order.
                activity.updateSelection(wallpaperBinding.lifetimeOption);
                return;
            }
            case 1: {
                WallpaperBinding wallpaperBinding = activity.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The yearly and monthly views are cast to ConstraintLayout. A binding field of
                // another view type fails here with ClassCastException.
                activity.updateSelection(wallpaperBinding.yearlyOption);
                return;
            }
            case 2: {
                WallpaperBinding wallpaperBinding = activity.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.updateSelection(wallpaperBinding.monthlyOption);
                return;
            }
            case 3: {
                WallpaperBinding wallpaperBinding = activity.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.updateSelection(wallpaperBinding.weeklyOption);
                return;
            }
            case 4: {
                WallpaperBinding wallpaperBinding = activity.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.updateSelection(wallpaperBinding.sixMonthOption);
                return;
            }
            case 5: {
                // Codes 5 and 6 touch no binding, so they work even before the binding is set.
                AppUtils4.openUrl(activity, "https://legal.app.example/Privacy-Policy.html");
                return;
            }
            case 6: {
                AppUtils4.openUrl(activity, "https://legal.app.example/Terms-of-Service.html");
                return;
            }
            case 7: {
                // Collects the bought plan's type and, at the end, the source screen for a single
                // analytics event.
                Bundle bundle = new Bundle();
                WallpaperBinding wallpaperBinding = activity.binding;
                if (wallpaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Options are checked in a fixed order: lifetime, yearly, six-month, weekly. The
                // first selected one is bought, and when none of these is selected the monthly
                // plan is bought, so each click runs exactly one purchase.
                if (wallpaperBinding.lifetimeOption.isSelected()) {
                    // The model is only checked for being set; purchase is given the activity, the
                    // product id and fromWhere.
                    if (activity.model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    String fromWhere = activity.fromWhere;
                    if (fromWhere == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fromWhere");
                        throw null;
                    }
                    BillViewModel.purchase(activity, "all_life", fromWhere);
                    bundle.putString("type", "all_life");
                } else {
                    // Each nested branch reads and checks activity.binding again before using it.
                    WallpaperBinding wallpaperBinding1 = activity.binding;
                    if (wallpaperBinding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (wallpaperBinding1.yearlyOption.isSelected()) {
                        if (activity.model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }
                        String fromWhere = activity.fromWhere;
                        if (fromWhere == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fromWhere");
                            throw null;
                        }
                        BillViewModel.purchase(activity, "sub_yearly", fromWhere);
                        bundle.putString("type", "sub_yearly");
                    } else {
                        WallpaperBinding wallpaperBinding2 = activity.binding;
                        if (wallpaperBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The six-month option buys the product id sub_quarterly.
                        if (wallpaperBinding2.sixMonthOption.isSelected()) {
                            if (activity.model == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("model");
                                throw null;
                            }
                            String fromWhere = activity.fromWhere;
                            if (fromWhere == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fromWhere");
                                throw null;
                            }
                            BillViewModel.purchase(activity, "sub_quarterly", fromWhere);
                            bundle.putString("type", "sub_quarterly");
                        } else {
                            WallpaperBinding wallpaperBinding3 = activity.binding;
                            if (wallpaperBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            boolean selected = wallpaperBinding3.weeklyOption.isSelected();
                            // The model is read once for both remaining outcomes, weekly when its
                            // option is selected and monthly otherwise.
                            BillViewModel model = activity.model;
                            if (selected) {
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                                String fromWhere = activity.fromWhere;
                                if (fromWhere == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fromWhere");
                                    throw null;
                                }
                                BillViewModel.purchase(activity, "sub_weekly", fromWhere);
                                bundle.putString("type", "sub_weekly");
                            } else {
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                                String fromWhere = activity.fromWhere;
                                if (fromWhere == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fromWhere");
                                    throw null;
                                }
                                // Monthly is the fallback, so it is bought without checking
                                // whether the monthly option view itself is selected.
                                BillViewModel.purchase(activity, "sub_monthly", fromWhere);
                                bundle.putString("type", "sub_monthly");
                            }
                        }
                    }
                }
                // Reached after whichever purchase ran; the bundle then holds type and from and is
                // logged as one A_VipA_onClick event.
                String fromWhere = activity.fromWhere;
                if (fromWhere == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fromWhere");
                    throw null;
                }
                bundle.putString("from", fromWhere);
                AnalyticsLogger.logEvent(bundle, "A_VipA_onClick");
                return;
            }
            default:
                // With showRateUs set, the rate-us prompt runs first and the page is left once it
                // is dismissed. Otherwise the page closes at once.
                if (activity.showRateUs) {
                    RateUsTrigger.tryShowRateUs("banner_vip_exit", activity, new DispatchWrapper(activity, 16));
                } else {
                    activity.exitFlow();
                }
                return;
        }
    }
}
