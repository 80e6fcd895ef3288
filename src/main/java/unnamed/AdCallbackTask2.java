/*
 * Routes mediation-ad SDK events to screen-specific UI work, with one instance built per use from
 * a kind code, an extra object and a target. Each of the four callbacks switches on kind and casts
 * extra and target to the types that kind expects. Kinds 0 and 1 act only in onLoaded, binding a
 * native ad into a medium banner or swapping the view of a small banner. Kinds 2 to 15 act only in
 * onFailed, onRewarded and onAdDismissed: failure and dismissal re-enable the control that started
 * a rewarded ad, and reward runs the unlock work. Kind 2 shares a BooleanBox across these
 * callbacks, so a dismissal after a reward does not also report failure. Any other kind reaches
 * the default branch and does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.ad.mediation.sdk.models.AdMediationAdInfo;
import com.ad.mediation.sdk.models.AdType;
import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyControlPreviewActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.elbelix.plugin.views.LoadingIndicatorView;
import com.themekit.widgets.themes.R;

// One ad callback shared by several screens; kind selects which screen's handling runs.
public final class AdCallbackTask2 extends AdCallback {

    /**
     * Branch selector fixed at construction. Values 0 and 1 are handled only on load, 2 to 15 only
     * on failure, reward and dismissal, and every other value is ignored by all four callbacks.
     */
    public final int kind;

    /**
     * Per-kind payload, cast only inside the matching branch. It is a Context for kinds 0 and 1
     * and a BooleanBox for kind 2. For kinds 3, 11 and 14 it is the host FragmentActivity, for
     * kind 12 a VipUnlockDialog, and for the remaining kinds an action object whose invoke runs
     * the unlock.
     */
    public final Object extra;

    /**
     * Screen, fragment or banner view that the kind updates. For kind 12 it is only the
     * FragmentActivity used for the toast. A wrong type is not detected here and surfaces as a
     * ClassCastException when the callback runs.
     */
    public final Object target;

    /**
     * Performs no checks; kind, extra and target must be passed together in the pairing that the
     * switch branches expect.
     */
    public AdCallbackTask2(int kind, Object extra, Object target) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Only kinds 0 and 1 respond. Both release the incoming ad when the hosting activity is
     * finishing or destroyed; otherwise they release the ad currently shown and display the new
     * one.
     */
    @Override // unnamed.AdCallback
    public final void onLoaded(Object ad, AdMediationAdInfo adInfo) {
        int heightDp;
        Uri uri;
        Activity activity;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Context context = (Context) this.extra;
                AdNewMediumBannerView adNewMediumBannerView = (AdNewMediumBannerView) target;
                // A missing ad or info leaves the banner untouched, including its current ad.
                if (ad == null || adInfo == null) {
                    return;
                }
                // The new ad is released instead of bound when the screen is going away, and the
                // previously shown ad is kept as it is.
                if (context instanceof Activity) {
                    Activity activity2 = (Activity) context;
                    if (activity2.isFinishing() || activity2.isDestroyed()) {
                        ((NativeMediationAd) adNewMediumBannerView.adManager.nativeCoordinator.mediationAd).release(ad);
                        return;
                    }
                }
                ((NativeMediationAd) adNewMediumBannerView.adManager.nativeCoordinator.mediationAd).release(adNewMediumBannerView.currentAd);
                adNewMediumBannerView.currentAd = null;
                if (ad instanceof NativeAd) {
                    adNewMediumBannerView.currentAd = ad;
                    NativeAd nativeAd = (NativeAd) ad;
                    AdType adType = adInfo.getAdType();
                    boolean smallLayout = adNewMediumBannerView.smallLayout;
                    boolean secondaryCta = adNewMediumBannerView.secondaryCta;
                    // A null binding means the view was never inflated; execution then skips to
                    // the uninitialized-property exception after this block.
                    NativeBannerBinding bannerBinding = NativeBannerPartsKt.getBinding(adNewMediumBannerView);
                    if (bannerBinding != null) {
                        FrameLayout mediaContainer = (FrameLayout) bannerBinding.mediaContainer;
                        Button primaryButton = (Button) bannerBinding.primaryButton;
                        Button secondaryButton = (Button) bannerBinding.secondaryButton;
                        NativeAdView nativeAdView = (NativeAdView) bannerBinding.nativeAdView;
                        LinearLayout adContainer = (LinearLayout) bannerBinding.adContainer;
                        TextView headlineView = (TextView) bannerBinding.headlineView;
                        TextView bodyView = (TextView) bannerBinding.bodyView;
                        ImageView iconView = (ImageView) bannerBinding.iconView;
                        MediaView mediaView = (MediaView) bannerBinding.mediaView;
                        // Made transparent so that the themed card background set next is what
                        // shows.
                        adContainer.setBackgroundColor(0);
                        CardView cardview = (CardView) bannerBinding.cardView;
                        cardview.setCardBackgroundColor(adNewMediumBannerView.themeColors.getCardBackgroundColor());
                        LoadingIndicatorView loadingIndicatorView = (LoadingIndicatorView) bannerBinding.loadingIndicatorView;
                        // Hidden because real content is about to replace the loading state.
                        loadingIndicatorView.setVisibility(View.GONE);
                        // Exactly one of the two buttons is shown, and that one becomes the
                        // call-to-action view.
                        primaryButton.setVisibility(!secondaryCta ? View.VISIBLE : View.GONE);
                        secondaryButton.setVisibility(secondaryCta ? View.VISIBLE : View.GONE);
                        if (secondaryCta) {
                            primaryButton = secondaryButton;
                        }
                        nativeAdView.setCallToActionView(primaryButton);
                        nativeAdView.setHeadlineView(headlineView);
                        nativeAdView.setBodyView(bodyView);
                        nativeAdView.setIconView(iconView);
                        // The small layout registers no media view and never receives media
                        // content, so only the headline, body, icon and button are shown.
                        if (!smallLayout) {
                            nativeAdView.setMediaView(mediaView);
                            mediaView.setMediaContent(nativeAd.getMediaContent());
                        }
                        // The icon URI is read null-safely, because getIcon may return null, and a
                        // missing icon leads to the logging branch.
                        NativeAd.Image icon = nativeAd.getIcon();
                        if (icon != null) {
                            uri = icon.getUri();
                        } else {
                            uri = null;
                        }
                        if (uri != null) {
                            Context context2 = adNewMediumBannerView.getContext();
                            if (context2 instanceof Activity) {
                                activity = (Activity) context2;
                            } else {
                                activity = null;
                            }
                            // When the activity is finishing or destroyed the Glide load is
                            // skipped, and any exception Glide throws is swallowed. In either case
                            // the icon view keeps its old image while the rest of the ad still
                            // binds.
                            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                                String logMessage = "context is activity and is finishing or destroyed " + adNewMediumBannerView.getContext();
                                if (DebugConfig.enabled) {
                                    Log.e("AdNewMediumBannerView", logMessage);
                                }
                            } else {
                                try {
                                    Glide.with(adNewMediumBannerView.getContext()).load(uri).into(iconView);
                                } catch (Exception ignored) {
                                }
                            }
                        } else {
                            // Diagnostic text combining the icon object, its drawable and its URI.
                            // It is built every time but logged only when DebugConfig.enabled is
                            // set.
                            StringBuilder sb = new StringBuilder("ad.icon uri is null  ");
                            NativeAd.Image icon2 = nativeAd.getIcon();
                            sb.append(icon2);
                            sb.append(' ');
                            NativeAd.Image icon3 = nativeAd.getIcon();
                            sb.append(icon3 != null ? icon3.getDrawable() : null);
                            sb.append(' ');
                            NativeAd.Image icon4 = nativeAd.getIcon();
                            sb.append(icon4 != null ? icon4.getUri() : null);
                            sb.append(' ');
                            String logMessage = sb.toString();
                            if (DebugConfig.enabled) {
                                Log.e("AdNewMediumBannerView", logMessage);
                            }
                        }
                        // Text is set after the asset views are registered and before setNativeAd,
                        // so the ad is attached to a fully registered and filled view.
                        headlineView.setText(nativeAd.getHeadline());
                        bodyView.setText(nativeAd.getBody());
                        nativeAdView.setNativeAd(nativeAd);
                        // The media container is hidden and emptied, and the placeholder is
                        // hidden, so the native ad view is the only visible content.
                        mediaContainer.setVisibility(View.GONE);
                        mediaContainer.removeAllViews();
                        FrameLayout placeholderContainer = (FrameLayout) bannerBinding.placeholderContainer;
                        placeholderContainer.setVisibility(View.GONE);
                        nativeAdView.setVisibility(View.VISIBLE);
                        // The height is forced only for the AdMob native ad type; other ad types
                        // keep their layout height. Example: with smallLayout set, 110 is passed
                        // to DimensionUtils.applyDimension with unit code 1, and the float result
                        // is truncated to an int pixel height. Without smallLayout the value is
                        // 180.
                        if (AdType.AD_ADMOB_NATIVE == adType) {
                            ViewGroup.LayoutParams layoutParams = nativeAdView.getLayoutParams();
                            // This cast assumes the native ad view sits inside a FrameLayout; any
                            // other parent type would throw a ClassCastException.
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
                            if (smallLayout) {
                                heightDp = 110;
                            } else {
                                heightDp = 180;
                            }
                            Context context3 = adNewMediumBannerView.getContext();
                            layoutParams2.height = (int) DimensionUtils.applyDimension(context3, 1, heightDp);
                            nativeAdView.setLayoutParams(layoutParams2);
                        }
                        // Called only after every view is populated and the ad is attached.
                        adNewMediumBannerView.onAdBound();
                        return;
                    }
                    // This Kotlin lateinit-style failure is raised when the binding was never set.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                Context context4 = (Context) this.extra;
                AdSmallBannerView adSmallBannerView = (AdSmallBannerView) target;
                // The adapter both releases outgoing ads and discards ads that arrive while the
                // activity is dying.
                AdManagerBannerAdapter adManagerBannerAdapter = adSmallBannerView.bannerAdapter;
                // A banner must arrive as a View; null or a non-View object is ignored without
                // releasing anything.
                if (!(ad instanceof View) || adInfo == null) {
                    return;
                }
                if (context4 instanceof Activity) {
                    Activity activity3 = (Activity) context4;
                    if (activity3.isFinishing() || activity3.isDestroyed()) {
                        adManagerBannerAdapter.release(ad);
                        return;
                    }
                }
                // Order matters: the previous ad is released, the new one is recorded, and the old
                // adView is destroyed before the new view is shown.
                adManagerBannerAdapter.release(adSmallBannerView.currentAd);
                adSmallBannerView.currentAd = ad;
                BaseAdView baseAdView = adSmallBannerView.adView;
                if (baseAdView != null) {
                    baseAdView.destroy();
                }
                adSmallBannerView.showAdView((View) ad, true, true);
                return;
            default:
                return;
        }
    }

    /**
     * Most kinds show a reward-not-ready toast and re-enable the button or card the user tapped,
     * so the user can retry. Kinds 2, 4 and 5 skip the toast.
     */
    @Override // unnamed.AdCallback
    public final void onFailed(String message) {
        int ignored;
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 2:
                // Failure is reported only if no reward was granted. This stops a late failure
                // from undoing an unlock that onRewarded has already delivered.
                if (!((BooleanBox) extra).value) {
                    ((AdUnlockActivity) target).onAdResult(false);
                    return;
                }
                return;
            case 3:
                InstallControlFragment installControlFragment = (InstallControlFragment) target;
                // The toast uses getActivity(), which can be null if the fragment is detached.
                Toast.makeText(installControlFragment.getActivity(), R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                CardBinding liveInstallHelper = installControlFragment.binding;
                // The install card re-enables only when the binding exists; a null binding throws
                // instead of returning quietly.
                if (liveInstallHelper != null) {
                    liveInstallHelper.secondary.installCard.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                DiyControlPreviewActivity diyControlPreviewActivity = (DiyControlPreviewActivity) target;
                ignored = 0;
                diyControlPreviewActivity.setButtonsEnabled(true);
                return;
            case 5:
                DiyStatusBarBinding diyStatusBarBinding = ((DiyStatusBarActivity) target).binding;
                if (diyStatusBarBinding != null) {
                    diyStatusBarBinding.applyButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                DiyWallpaperActivity diyWallpaperActivity = (DiyWallpaperActivity) target;
                // The busy state is cleared before the toast so the screen is usable again when
                // the message appears.
                diyWallpaperActivity.setBusy(false);
                Toast.makeText(diyWallpaperActivity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                return;
            case 7:
                IconInstallActivity iconInstallActivity = (IconInstallActivity) target;
                Toast.makeText(iconInstallActivity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                ignored = IconInstallActivity.ZERO_INDEX;
                iconInstallActivity.setActionsEnabled(true);
                return;
            case 8:
                Source source = (Source) target;
                Toast.makeText(source.activity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                IconPackItemBinding cardBindingWrapper = source.binding;
                // Unlike the other binding-based kinds, a null binding here returns quietly
                // instead of throwing.
                if (cardBindingWrapper != null) {
                    cardBindingWrapper.waterMaskContent.setEnabled(true);
                    return;
                }
                return;
            case 9:
                IconPackDiyActivity iconPackDiyActivity = (IconPackDiyActivity) target;
                Toast.makeText(iconPackDiyActivity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                ignored = 0;
                iconPackDiyActivity.setSaveEnabled(true);
                return;
            case 10:
                LiveActivity liveActivity = (LiveActivity) target;
                Toast.makeText(liveActivity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                ActivityBinding diyControlViews = liveActivity.binding;
                if (diyControlViews != null) {
                    diyControlViews.actionButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                LiveInstallFragment liveInstallFragment = (LiveInstallFragment) target;
                Toast.makeText(liveInstallFragment.getActivity(), R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                LiveInstallHelper liveInstallHelper2 = liveInstallFragment.binding;
                if (liveInstallHelper2 != null) {
                    ((CardBindingWrapper) liveInstallHelper2.secondary).rootView.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 12:
                // This kind uses the ad_not_ready string rather than reward_ad_not_ready. The
                // button re-enabled belongs to the dialog held in extra, not to the target
                // activity.
                Toast.makeText((FragmentActivity) target, R.string.ad_not_ready, Toast.LENGTH_SHORT).show();
                ((VipUnlockDialog) extra).getBinding().bgBtn.setEnabled(true);
                return;
            case 13:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) target;
                Toast.makeText(wallpaperActivity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                ActivityWallpaperBinding wallpaperBinding = wallpaperActivity.binding;
                if (wallpaperBinding != null) {
                    wallpaperBinding.unlockButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 14:
                WallpaperInstallFragment wallpaperInstallFragment = (WallpaperInstallFragment) target;
                Toast.makeText(wallpaperInstallFragment.getActivity(), R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                LiveInstallHelper liveInstallHelper3 = wallpaperInstallFragment.binding;
                if (liveInstallHelper3 != null) {
                    ((CardBindingWrapper) liveInstallHelper3.primary).rootView.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 15:
                WidgetInstallActivity widgetInstallActivity = (WidgetInstallActivity) target;
                Toast.makeText(widgetInstallActivity, R.string.reward_ad_not_ready, Toast.LENGTH_SHORT).show();
                ignored = 0;
                widgetInstallActivity.setUnlockButtonsEnabled(true);
                return;
            default:
                return;
        }
    }

    /**
     * Runs the unlock for each rewarded kind. Kinds 4 to 10, 13 and 15 only invoke the action
     * passed in extra, while kinds 2, 3, 11, 12 and 14 do their own work.
     */
    @Override // unnamed.AdCallback
    public final void onRewarded() {
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 2:
                ((BooleanBox) extra).value = true;
                ((AdUnlockActivity) target).onAdResult(true);
                return;
            case 3:
                FragmentActivity controlHost = (FragmentActivity) extra;
                InstallControlFragment installControlFragment = (InstallControlFragment) target;
                // The coroutine runs in the host activity's lifecycle scope, not the fragment's,
                // so it is tied to the activity's lifecycle.
                CoroutineUtils.launch(ListFactory.getLifecycleScope(controlHost), null, null, new CoroutineTask(installControlFragment, null, 5), 3);
                AdUnlockActivity adUnlockActivity = null;
                // onUnlockStart is called only when the host is an AdUnlockActivity; other hosts
                // simply skip it.
                if (controlHost instanceof AdUnlockActivity) {
                    adUnlockActivity = (AdUnlockActivity) controlHost;
                }
                if (adUnlockActivity != null) {
                    adUnlockActivity.onUnlockStart();
                }
                // A null key throws only after the coroutine has been launched and onUnlockStart
                // has run, so those side effects are not rolled back.
                String controlKey = installControlFragment.key;
                if (controlKey != null) {
                    // The event name is A_T_InstallA_Unlock. The bundle carries the key and type
                    // "ad", and item names which installer unlocked: control, live or wallpaper.
                    String controlEvent = "A_T_InstallA".concat("_Unlock");
                    Bundle controlBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("key", controlKey), new kotlin.Pair("type", "ad"));
                    controlBundle.putString("item", "control");
                    AnalyticsLogger.logEvent(controlBundle, controlEvent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
            case 4:
                ((DiyPreviewAction) extra).invoke();
                return;
            case 5:
                ((DiyStatusBarAction) extra).invoke();
                return;
            case 6:
                ((kotlin.jvm.functions.Function0) extra).invoke();
                return;
            case 7:
                ((DeferredActionSupplier) extra).invoke();
                return;
            case 8:
                ((DispatchTask) extra).invoke();
                return;
            case 9:
                ((DeferredActionSupplier) extra).invoke();
                return;
            case 10:
                ((DeferredActionSupplier) extra).invoke();
                return;
            case 11:
                FragmentActivity liveHost = (FragmentActivity) extra;
                LiveInstallFragment liveInstallFragment = (LiveInstallFragment) target;
                // This follows the same sequence as the control installer, and the install button
                // is refreshed only after the event is logged.
                CoroutineUtils.launch(ListFactory.getLifecycleScope(liveHost), null, null, new LiveKeyCoroutine(liveInstallFragment, null, 1), 3);
                AdUnlockActivity adUnlockActivity2 = null;
                if (liveHost instanceof AdUnlockActivity) {
                    adUnlockActivity2 = (AdUnlockActivity) liveHost;
                }
                if (adUnlockActivity2 != null) {
                    adUnlockActivity2.onUnlockStart();
                }
                String liveKey = liveInstallFragment.key;
                if (liveKey != null) {
                    String liveEvent = "A_T_InstallA".concat("_Unlock");
                    Bundle liveBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("key", liveKey), new kotlin.Pair("type", "ad"));
                    liveBundle.putString("item", "live");
                    AnalyticsLogger.logEvent(liveBundle, liveEvent);
                    // Runs only when the key is present; a null key throws first, so the button is
                    // not refreshed.
                    liveInstallFragment.refreshInstallButton();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
            case 12:
                // The dialog is the extra; any pending unlock is resumed through the delegate
                // fragment behind the dialog's resModel.
                VipUnlockDialog vipUnlockDialog = (VipUnlockDialog) extra;
                TypedDelegate typedDelegate = vipUnlockDialog.resModel;
                // The pending unlock resumes only when the delegate, the pending brief and the
                // pending callback are all non-null. The stored position is passed along
                // unchanged.
                if (typedDelegate != null) {
                    BaseResourceFragment baseResourceFragment = (BaseResourceFragment) typedDelegate.delegate;
                    SourceBrief sourceBrief = baseResourceFragment.pendingBrief;
                    if (sourceBrief != null) {
                        UnlockListener listener3 = baseResourceFragment.pendingCallback;
                        if (listener3 != null) {
                            baseResourceFragment.unlockBrief(sourceBrief, baseResourceFragment.pendingPosition, listener3);
                        }
                    }
                }
                // The dialog is dismissed whether or not a pending unlock ran. The state-loss
                // variant lets this work even after the host has saved its state.
                vipUnlockDialog.dismissAllowingStateLoss();
                return;
            case 13:
                ((DeferredActionSupplier) extra).invoke();
                return;
            case 14:
                FragmentActivity wallpaperHost = (FragmentActivity) extra;
                WallpaperInstallFragment wallpaperInstallFragment = (WallpaperInstallFragment) target;
                CoroutineUtils.launch(ListFactory.getLifecycleScope(wallpaperHost), null, null, new IconPackSaveJob(wallpaperInstallFragment, null, 1), 3);
                AdUnlockActivity adUnlockActivity3 = null;
                if (wallpaperHost instanceof AdUnlockActivity) {
                    adUnlockActivity3 = (AdUnlockActivity) wallpaperHost;
                }
                if (adUnlockActivity3 != null) {
                    adUnlockActivity3.onUnlockStart();
                }
                // When the unlock mode has a watermark tier and the item is neither owned nor
                // premium, only the views are refreshed. In every other case the install proceeds
                // at once.
                if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !wallpaperInstallFragment.getOwned() && !wallpaperInstallFragment.getPremium()) {
                    wallpaperInstallFragment.refreshViews();
                } else {
                    wallpaperInstallFragment.onInstallClick();
                }
                // Analytics come last here, so a null key throws after the install or refresh has
                // already run.
                String wallpaperKey = wallpaperInstallFragment.key;
                if (wallpaperKey != null) {
                    String wallpaperEvent = "A_T_InstallA".concat("_Unlock");
                    Bundle wallpaperBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("key", wallpaperKey), new kotlin.Pair("type", "ad"));
                    wallpaperBundle.putString("item", "wallpaper");
                    AnalyticsLogger.logEvent(wallpaperBundle, wallpaperEvent);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("key");
                    throw null;
                }
            case 15:
                ((DeferredActionSupplier) extra).invoke();
                return;
            default:
                return;
        }
    }

    /**
     * Mirrors onFailed without the toasts. Because a dismissal also follows a successful reward,
     * each branch only re-enables controls or clears busy state, and kind 2 reports a result only
     * when no reward was granted.
     */
    @Override // unnamed.AdCallback
    public final void onAdDismissed() {
        int ignored;
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 2:
                // The same guard as in onFailed: once onRewarded has set the box, dismissing the
                // ad reports nothing further.
                if (!((BooleanBox) extra).value) {
                    ((AdUnlockActivity) target).onAdResult(false);
                    return;
                }
                return;
            case 3:
                CardBinding liveInstallHelper = ((InstallControlFragment) target).binding;
                if (liveInstallHelper != null) {
                    liveInstallHelper.secondary.installCard.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                DiyControlPreviewActivity diyControlPreviewActivity = (DiyControlPreviewActivity) target;
                ignored = 0;
                diyControlPreviewActivity.setButtonsEnabled(true);
                return;
            case 5:
                DiyStatusBarBinding diyStatusBarBinding = ((DiyStatusBarActivity) target).binding;
                if (diyStatusBarBinding != null) {
                    diyStatusBarBinding.applyButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                ((DiyWallpaperActivity) target).setBusy(false);
                return;
            case 7:
                ignored = IconInstallActivity.ZERO_INDEX;
                ((IconInstallActivity) target).setActionsEnabled(true);
                return;
            case 8:
                IconPackItemBinding cardBindingWrapper = ((Source) target).binding;
                // A missing binding is tolerated here, as in onFailed, instead of throwing.
                if (cardBindingWrapper != null) {
                    cardBindingWrapper.waterMaskContent.setEnabled(true);
                    return;
                }
                return;
            case 9:
                IconPackDiyActivity iconPackDiyActivity = (IconPackDiyActivity) target;
                ignored = 0;
                iconPackDiyActivity.setSaveEnabled(true);
                return;
            case 10:
                LiveActivity liveActivity = (LiveActivity) target;
                ActivityBinding diyControlViews = liveActivity.binding;
                if (diyControlViews != null) {
                    diyControlViews.actionButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                LiveInstallHelper liveInstallHelper2 = ((LiveInstallFragment) target).binding;
                if (liveInstallHelper2 != null) {
                    ((CardBindingWrapper) liveInstallHelper2.secondary).rootView.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 12:
                ((VipUnlockDialog) extra).getBinding().bgBtn.setEnabled(true);
                return;
            case 13:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) target;
                ActivityWallpaperBinding wallpaperBinding = wallpaperActivity.binding;
                if (wallpaperBinding != null) {
                    wallpaperBinding.unlockButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 14:
                // The primary card of the wallpaper installer is re-enabled, matching the card
                // that onFailed restores.
                LiveInstallHelper liveInstallHelper3 = ((WallpaperInstallFragment) target).binding;
                if (liveInstallHelper3 != null) {
                    ((CardBindingWrapper) liveInstallHelper3.primary).rootView.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 15:
                WidgetInstallActivity widgetInstallActivity = (WidgetInstallActivity) target;
                ignored = 0;
                widgetInstallActivity.setUnlockButtonsEnabled(true);
                return;
            default:
                return;
        }
    }
}
