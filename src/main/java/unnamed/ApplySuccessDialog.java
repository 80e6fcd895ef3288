/*
 * Bottom dialog shown after content is applied, combining a one-time swipe-down guide animation
 * with an optional medium banner ad. onInit inflates the layout and builds the binding, which
 * onCreate then reads through getBinding to show the guide, set up the banner and attach click
 * listeners, so the binding has to exist first. Each attach launches work in a main-thread
 * supervisor scope, and each detach destroys the banner and cancels that scope's children while
 * leaving the scope usable for the next attach.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.live.wallpaper.theme.background.launcher.free.model.NativeAdConfig;
import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class ApplySuccessDialog extends BottomDialog {
    /**
     * Set in this class only by onInit, once every required view is found; read through
     * getBinding.
     */
    public DialogBottomApplyControlBinding binding;
    /**
     * When true the banner is hidden and no remote config is read.
     */
    public final boolean adOnly;
    /**
     * Value of the first-apply guide preference as read in onCreate; true makes onCreate skip the
     * guide.
     */
    public boolean guideShown;
    public final androidx.fragment.app.FragmentActivity host;
    /**
     * Chooses the guide and banner path: DIY_STATUS_BAR skips the guide and uses the status-bar ad
     * tag and enable flag.
     */
    public final ContentType source;

    /**
     * Supervisor job on the main dispatcher, so one failing child does not cancel the others or
     * the scope; created once and reused across attaches.
     */
    public final CoroutineScope scope;

    public ApplySuccessDialog(ContentType source, androidx.fragment.app.FragmentActivity host, boolean adOnly) {
        super(host);
        this.host = host;
        this.adOnly = adOnly;
        this.source = source;
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        CoroutineScope coroutineScope = Coroutines.createScope(dispatcher.plus(supervisor));
        this.scope = coroutineScope;
    }

    @Override
    public final void onInit(Context context) {
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_apply_control, null, false);
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // error names that view; e.g. a null hint_2 leaves missingId at R.id.hint_2.
        int missingId = R.id.ad_view;
        AdNewMediumBannerView adView = (AdNewMediumBannerView) ViewFinder.findById(R.id.ad_view, view);
        if (adView != null) {
            missingId = R.id.close;
            ImageView close = (ImageView) ViewFinder.findById(R.id.close, view);
            if (close != null) {
                missingId = R.id.dialog_background;
                View background = ViewFinder.findById(R.id.dialog_background, view);
                if (background != null) {
                    missingId = R.id.hint_1;
                    TextView hint1 = (TextView) ViewFinder.findById(R.id.hint_1, view);
                    if (hint1 != null) {
                        missingId = R.id.hint_2;
                        TextView hint2 = (TextView) ViewFinder.findById(R.id.hint_2, view);
                        if (hint2 != null) {
                            missingId = R.id.image;
                            // image and title are only checked for presence; the binding does not
                            // keep them.
                            if ((ImageView) ViewFinder.findById(R.id.image, view) != null) {
                                missingId = R.id.pag;
                                PagAnimationView pag = (PagAnimationView) ViewFinder.findById(R.id.pag, view);
                                if (pag != null) {
                                    missingId = R.id.title;
                                    if ((TextView) ViewFinder.findById(R.id.title, view) != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // layout's root must be one.
                                        this.binding = new DialogBottomApplyControlBinding((ConstraintLayout) view, adView, close, background, hint1, hint2, pag);
                                        setContentView(getBinding().root);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        ErrorLogger.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the binding, or hands off to throwUninitializedPropertyAccessException when onInit
     * has not set it.
     */
    public final DialogBottomApplyControlBinding getBinding() {
        DialogBottomApplyControlBinding wallpaperStatusBarBinding = this.binding;
        if (wallpaperStatusBarBinding != null) {
            return wallpaperStatusBarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        WallpaperViewHolder block = new WallpaperViewHolder(this, null, 5);
        // A new coroutine starts on every attach. Its coroutines are cancelled on detach.
        CoroutineUtils.launch(this.scope, null, null, block, 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status-bar sources never get the guide and use the status-bar banner settings below.
        boolean isStatusBar = this.source == ContentType.DIY_STATUS_BAR;
        androidx.fragment.app.FragmentActivity rVar = this.host;
        // The guide shows only while this preference is false; it is then set true so later
        // dialogs skip it.
        this.guideShown = AppUtils2.getPrefBoolean(rVar, "PREF_KEY_FINISH_FIRST_APPLY_SUCCESS_GUIDE", false);
        if (!isStatusBar && !this.guideShown) {
            getBinding().hint1.setVisibility(View.VISIBLE);
            getBinding().hint2.setVisibility(View.VISIBLE);
            getBinding().pag.setVisibility(View.VISIBLE);
            getBinding().pag.setPath("assets://pag/control_swipe_down.pag");
            getBinding().pag.setRepeatCount(0);
            getBinding().pag.play();
            // Below API 26 the flag is written through PrefsUtil into the ad_mediation_prefs
            // store; from 26 on into the host's preferences obtained from AppUtils2.
            if (Build.VERSION.SDK_INT < 26) {
                PrefsUtil.put(PrefsUtil.getPrefs("ad_mediation_prefs"), "PREF_KEY_FINISH_FIRST_APPLY_SUCCESS_GUIDE", Boolean.TRUE);
            } else {
                AppUtils2.getPrefs(rVar).edit().putBoolean("PREF_KEY_FINISH_FIRST_APPLY_SUCCESS_GUIDE", true).apply();
            }
        }
        // With adOnly set, the banner is hidden without checking the config enable flags.
        if (this.adOnly) {
            getBinding().adView.b();
        } else {
            RemoteConfigManager companion = RemoteConfigManager.getInstance();
            NativeAdConfig config = RemoteConfigManager.getInstance().getNativeAdConfig(false);
            boolean enable;
            // The banner's event tag and its enable flag both follow the source; the flag then
            // decides the banner's visibility.
            if (isStatusBar) {
                AdNewMediumBannerViews.setEventFrom(getBinding().adView, "apply_status_bar_success_dialog");
                enable = config.getApplyStatusBarSuccessDialogEnabled();
            } else {
                AdNewMediumBannerViews.setEventFrom(getBinding().adView, "apply_control_success_dialog");
                enable = config.getApplyControlSuccessDialogEnabled();
            }
            Coroutines.setVisibleIfEnabled(getBinding().adView, enable);
        }
        // Background and close share one listener class, told apart by the code 0 or 1.
        getBinding().dialogBackground.setOnClickListener(new ApplyClickListener(this, 0));
        getBinding().close.setOnClickListener(new ApplyClickListener(this, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Skips the banner when onInit never built the binding, since getBinding fails without it.
        if (this.binding != null) {
            getBinding().adView.onDestroy();
        }
        // cancelChildren stops the attach-time coroutines but leaves the supervisor job active, so
        // the next attach can launch in the same scope.
        JobKt.cancelChildren(this.scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
    }
}
