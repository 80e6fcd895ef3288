/*
 * Routes clicks from many unrelated views through one View.OnClickListener. Each instance pairs a
 * case number with a target object, and onClick casts the target to the type that case expects and
 * runs that case's action. The pairing is fixed at construction, so a mismatched pair fails only
 * with a ClassCastException on the first click. Any number outside 0 to 28, negatives included,
 * falls to the default branch and flips a ToggleController. The actions include dismissing
 * dialogs, finishing activities, opening settings or the VIP screen, and forwarding the click to
 * other handlers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupFullListActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.HelpFAQActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.HelpThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MainActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyWidgetsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.ui.view.MultipleTextViewGroup;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.elbelix.widget.wallpaper.centercontroller.views.GuideOverlayView;
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView;
import com.themekit.widgets.themes.R;
import com.vungle.ads.NativeAd;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import io.bidmachine.PrivacySheetData;

import java.util.Collection;
import java.util.List;

import zendesk.classic.messaging.MessagingActivity;
import kotlin.jvm.functions.Function0;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 have their own cases, and every other
     * value toggles a ToggleController.
     */
    public final int type;
    /**
     * Object the chosen branch acts on. Its runtime class must match the cast in that branch, or
     * the click throws.
     */
    public final Object target;

    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            default: {
                // Writes the inverse of the current checked flag through setChecked, so each click
                // flips the state: checked becomes unchecked and the reverse.
                ToggleController toggle = (ToggleController) target;
                toggle.setChecked(!toggle.checked);
                return;
            }
            case 28: {
                PictureInPictureAd.b((PictureInPictureAd) target, view);
                return;
            }
            case 27: {
                ((PermissionDialogFragment) target).dismissAllowingStateLoss();
                return;
            }
            case 26: {
                PasswordFieldHolder holder = (PasswordFieldHolder) target;
                TextView field = holder.passwordView;
                // With a null passwordView the click does nothing at all, not even the
                // onVisibilityToggled call.
                if (field != null) {
                    // Caret position is read before the transformation changes so it can be put
                    // back afterwards. A negative value, meaning no selection, skips the restore
                    // below.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = holder.passwordView;
                    // hidden is 1 when the field currently masks its text with
                    // PasswordTransformationMethod. The branch below then removes the mask to show
                    // plain text; otherwise it applies the mask.
                    int hidden = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod ? 1
                            : 0;
                    TextView toggled = holder.passwordView;
                    if (hidden != 0) {
                        toggled.setTransformationMethod(null);
                    } else {
                        toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        holder.passwordView.setSelection(selectionEnd);
                    }
                    holder.onVisibilityToggled();
                }
                return;
            }
            case 25: {
                ((UpdateNotifyDialogFragment) target).dismissAllowingStateLoss();
                return;
            }
            case 24: {
                ((CategoryTabListener) target).dismissAllowingStateLoss();
                return;
            }
            case 23: {
                PrivacySheetData data = (PrivacySheetData) target;
                Context context = ViewContextResolver.resolve(view.getContext(), view);
                PrivacySheetLauncher.show(context, data.getPrivacySheetParams());
                return;
            }
            case 22: {
                NativeAd.a((NativeAd) target, view);
                return;
            }
            case 21: {
                ((MyWidgetsActivity) target).onActionClick();
                return;
            }
            case 20: {
                // Does nothing when no tag listener is set. Otherwise the clicked view's tag is
                // cast to String, so any tag that is neither a String nor null throws here.
                TagClickListener listener = ((MultipleTextViewGroup) target).tagClickListener;
                if (listener != null) {
                    listener.onTagClick((String) view.getTag());
                }
                return;
            }
            case 19: {
                MoreOfferContainerView.c((MoreOfferContainerView) target, view);
                return;
            }
            case 18: {
                Context context = (MessagingActivity) target;
                // Opens the system app-details settings screen for this app's own package, using a
                // "package:" URI built with Uri.fromParts.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            }
            case 17: {
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            }
            case 16: {
                ((DatePickerState) target).c();
                throw null;
            }
            case 15: {
                Context context = (MainActivity) target;
                // NEW_TASK is added, and the extras mark the entry point as the banner, not the
                // first open, with rate-us enabled.
                Intent intent = new Intent(context, VipActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("fromWhere", "banner");
                intent.putExtra("FIRST_OPEN", false);
                intent.putExtra("SHOW_RATE_US", true);
                context.startActivity(intent);
                return;
            }
            case 14: {
                View.OnClickListener listener = (View.OnClickListener) target;
                // The wrapped listener runs first and the analytics event is logged after it
                // returns. If it throws, no event is logged.
                listener.onClick(view);
                AnalyticsLogger.logEvent("A_Nodata_TryAgainButton_onClick");
                return;
            }
            case 13: {
                IntegrationInspectorActivity.i((IntegrationInspectorActivity) target, view);
                return;
            }
            case 12: {
                ((Function0) target).invoke();
                return;
            }
            case 11: {
                ((IconPackDiyFragment) target).applyAllPacks();
                // The event name is IconPickerFragment's tag plus "_Save_onClick", and it is
                // logged only after all packs have been applied.
                AnalyticsLogger.logEvent(IconPickerFragment.tag.concat("_Save_onClick"));
                return;
            }
            case 10: {
                ((View) target).callOnClick();
                return;
            }
            case 9: {
                HomeCenterControllerView.onCenterClick((HomeCenterControllerView) target);
                return;
            }
            case 8: {
                Activity activity = (HelpThemeActivity) target;
                activity.finish();
                return;
            }
            case 7: {
                Activity activity = (HelpFAQActivity) target;
                activity.finish();
                return;
            }
            case 6: {
                GuideOverlayView overlay = (GuideOverlayView) target;
                // Hides the overlay first, then runs the optional close callback, then onHidden.
                // The callback therefore runs while the overlay is already GONE.
                overlay.setVisibility(View.GONE);
                Function0 closeCallback = overlay.closeCallback;
                if (closeCallback != null) {
                    closeCallback.invoke();
                }
                overlay.onHidden();
                return;
            }
            case 5: {
                MultiTypeViewHolder2 holder = (MultiTypeViewHolder2) target;
                // The holder's viewRefs field must hold an Activity. The home screen is brought up
                // before that activity finishes.
                Activity activity = (Activity) holder.viewRefs;
                BatteryCapacityUtils.goToHomeScreen(activity);
                activity.finish();
                return;
            }
            case 4: {
                CleanupListPresenter presenter = (CleanupListPresenter) target;
                // The category decides both the list offered for deletion and the title. Source
                // categories get the origin items with the origin title; all others get the
                // compressed items with the compressed title. The subtitle is shared by both.
                boolean origin = CompressStore.isSourceCategory((String) presenter.category);
                List list = origin ? CleanupLists.originItems : CleanupLists.compressedItems;
                // The presenter's context must be a CleanupFullListActivity, because the strings
                // are read from it and it is passed on as the activity.
                CleanupFullListActivity activity = (CleanupFullListActivity) presenter.context;
                String subtitle = activity.getString(R.string.cleanup_delete_subtitle);
                String title;
                if (origin) {
                    title = activity.getString(R.string.cleanup_delete_origin);
                } else {
                    title = activity.getString(R.string.cleanup_delete_compressed_title);
                }
                ComposeUtils.sendToDevicesList(activity, (PluginDefinition) presenter.listeners, title, subtitle, (Collection) list);
                return;
            }
            case 3: {
                FeedbackSubmitDialog dialog = (FeedbackSubmitDialog) target;
                DelegatingCallback submitHolder = dialog.submitHolder;
                // Finishes the submitting activity only when a submit holder exists. The dialog is
                // dismissed in either case.
                if (submitHolder != null) {
                    ((FeedbackSubmitActivity) submitHolder.target).finish();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                FeedbackActivity activity = (FeedbackActivity) target;
                // Back handling for a stepped flow. On step 1 the activity closes; from any other
                // step it returns to step 1 and refreshes. For example, from step 2 one click
                // shows step 1 and the next click finishes.
                if (activity.step == 1) {
                    activity.finish();
                } else {
                    activity.step = 1;
                    activity.updateStep();
                }
                return;
            }
            case 1: {
                // getActivity is null when the fragment is detached, and then the click does
                // nothing. Otherwise MainActivity is started and the current activity is finished.
                FragmentActivity activity = ((FavoriteDetailsFragment) target).getActivity();
                if (activity != null) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                return;
            }
            case 0: {
                ((PanelController) target).handleClick();
                return;
            }
        }
    }
}
