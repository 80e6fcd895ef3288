/*
 * Packs many unrelated deferred actions into one ThunkFunction. Each instance holds a target and a
 * kind, and invoke casts the target to the type that kind expects, then runs that branch. Some
 * branches build adapters, pickers or fragments for screens, some pass the target to static
 * helpers of ad SDK classes, and some change views or log events and return Unit. The link between
 * kind and target type is set only by whoever calls the constructor, so a target of the wrong type
 * fails at the cast inside invoke.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.inmobi.media.C0;
import com.inmobi.media.Ee;
import com.live.wallpaper.theme.background.launcher.free.activity.BatteryManagerActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlDownloadActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ControlPermissionsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesDetailsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;
import com.obtetix.lib.pag.PagAnimationView;
import com.themekit.widgets.themes.R;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource;
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.unity3d.ads.core.data.repository.AndroidMediationRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.AndroidGetInitModuleListeners;
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.ads.core.domain.CommonTokenNumberProvider;

// Zero-argument function whose behavior is selected by kind.
public final class ThunkFactory implements ThunkFunction {
    /**
     * Chooses the branch in invoke: 0 to 28 each have their own case, and any other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; the type it must have depends on kind.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ThunkFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ThunkFunction
    public final Object invoke() {
        int i = this.kind;
        // Unit is the result of the branches that only act for their side effects.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdmConfigSearchActivity searchActivity = (AdmConfigSearchActivity) obj;
                View currentFocus = searchActivity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                SearchActivityBinding mediaRequest = searchActivity.binding;
                // With a binding present, the results list is cleared as well, so neither the
                // focused view nor the list keeps focus.
                if (mediaRequest != null) {
                    ((RecyclerView) mediaRequest.recyclerView).clearFocus();
                    return unit;
                }
                // When binding is null, Intrinsics receives the field name and the branch always ends
                // by throwing.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Ends the branch for Java's flow rules; the call above always throws first.
                throw null;
            case 1:
                // Cases 1 to 4 each pass the target to a different static method of
                // AndroidAdQualityVersionDataSource and return its result; in cases 1 to 3 the
                // target is an error or an exception.
                return AndroidAdQualityVersionDataSource.a((NoClassDefFoundError) obj);
            case 2:
                return AndroidAdQualityVersionDataSource.b((ClassNotFoundException) obj);
            case 3:
                return AndroidAdQualityVersionDataSource.d((NoSuchMethodError) obj);
            case 4:
                return AndroidAdQualityVersionDataSource.c((AndroidAdQualityVersionDataSource) obj);
            case 5:
                // Cases 5 to 10 each give the target to a static method of its own class and
                // return whatever that method returns.
                return AndroidDiagnosticEventRepository.b((AndroidDiagnosticEventRepository) obj);
            case 6:
                return AndroidFullscreenWebViewAdPlayer.a((AndroidFullscreenWebViewAdPlayer) obj);
            case 7:
                return AndroidGetInitModuleListeners.a((AndroidGetInitModuleListeners) obj);
            case 8:
                return AndroidGetIsAdActivity.a((AndroidGetIsAdActivity) obj);
            case 9:
                return AndroidGoogleAppIdDataSource.a((AndroidGoogleAppIdDataSource) obj);
            case 10:
                return AndroidMediationRepository.a((AndroidMediationRepository) obj);
            case 11:
                // Returns an iterator over the target array; case 18 does the same for an
                // Iterable.
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) obj);
            case 12:
                MyThemeActivity themeActivity = (MyThemeActivity) obj;
                AdHelper adHelper = AdHelper.FOUR_TYPE;
                // The ad helper is prepared before the adapter is built, on every call to this
                // branch.
                adHelper.prepare();
                // The adapter receives whether the running SDK level is 24 or above.
                return new MyThemeAdapter(themeActivity, AccessibilityUtil.Companion.isApiAtLeast24(Build.VERSION.SDK_INT));
            case 13:
                BatteryManagerActivity batteryActivity = (BatteryManagerActivity) obj;
                // A finishing activity is left alone and Unit is returned, so no views are touched
                // while it is being torn down.
                if (!batteryActivity.isFinishing()) {
                    // The stopped flag is set before the views change; the two animations are then
                    // stopped, the loading layout is hidden, and the result and scroll views are
                    // shown.
                    batteryActivity.animationStopped = true;
                    BatteryManagerBinding binding = batteryActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PagAnimationView) binding.firstAnimationView).stop();
                    // The binding is read again before each step, and any null read throws, so a
                    // half-done update only happens if binding becomes null between steps.
                    BatteryManagerBinding binding2 = batteryActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PagAnimationView) binding2.secondAnimationView).stop();
                    BatteryManagerBinding binding3 = batteryActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding3.loadingLayout).setVisibility(View.GONE);
                    BatteryManagerBinding binding4 = batteryActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.resultView.setVisibility(View.VISIBLE);
                    BatteryManagerBinding binding5 = batteryActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((NestedScrollView) binding5.scrollView).setVisibility(View.VISIBLE);
                }
                return unit;
            case 14:
                BigFileController controller = (BigFileController) obj;
                CleanupBigFileActivity cleanupBigFileActivity = controller.activity;
                PluginDefinition pluginDefinition = controller.callback;
                // The title and subtitle come from the activity's string resources and go to
                // ComposeUtils.sendToDevices with the controller's callback; the click event is
                // logged after that call.
                String string = cleanupBigFileActivity.getString(R.string.cleanup_delete_big_file_title);
                String string2 = cleanupBigFileActivity.getString(R.string.cleanup_delete_big_file_subtitle);
                ComposeUtils.sendToDevices(cleanupBigFileActivity, pluginDefinition, string, string2);
                AnalyticsLogger.logEvent("A_BigFile_Delete_onClick");
                return unit;
            case 15:
                // Cases 15 and 16 each build an AppListAdapter from a callback stored on the
                // target, so one adapter type serves two hosts.
                return new AppListAdapter(((AppPickerBottomSheet) obj).onAppPicked);
            case 16:
                return new AppListAdapter(((NotificationSetupDialog) obj).onAppSelected);
            case 17:
                return C0.b((C0) obj);
            case 18:
                return ((Iterable) obj).iterator();
            case 19:
                return CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) obj);
            case 20:
                // Here the target must be a SessionRepository, not a CommonTokenNumberProvider.
                return CommonTokenNumberProvider.a((SessionRepository) obj);
            case 21:
                PluginDefinition pluginDefinition2 = ((CompressController) obj).callback;
                // With nothing in CompressStore.selected, this branch neither logs nor calls the
                // dialog helper and just returns Unit.
                if (!CompressStore.selected.isEmpty()) {
                    AnalyticsLogger.logEvent("A_Compress_onClick");
                    AudioUtils.showCompressLargeDialog(pluginDefinition2);
                }
                return unit;
            case 22:
                // Passes the fixed name ":memory:" to the target's open method and returns what it
                // gives back.
                return ((DatabaseFactory) obj).open(":memory:");
            case 23:
                // Returns the inverse of isFavorite as a boxed Boolean; for example, false gives
                // TRUE.
                return Boolean.valueOf(!((ControlDownloadActivity) obj).isFavorite);
            case 24:
                ControlPermissionsActivity permissionsActivity = (ControlPermissionsActivity) obj;
                // The row callback receives the same activity and the fixed kind 18.
                return new ControlPermissionsAdapter(permissionsActivity, new PermissionRowCallback(permissionsActivity, 18));
            case 25:
                DiyControlFragment fragment = (DiyControlFragment) obj;
                FragmentActivity requireActivity = fragment.requireActivity();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // Cases 25 and 26 both build an ImageCropPicker with two fixed floats and a tag;
                // the fragment case passes its child fragment manager, and the activity case
                // passes its support fragment manager.
                return new ImageCropPicker(requireActivity, childFragmentManager, 1080.0f, 2338.0f, "diy_control_bg");
            case 26:
                DiyWallpaperActivity wallpaperActivity = (DiyWallpaperActivity) obj;
                FragmentManager supportFragmentManager = wallpaperActivity.getSupportFragmentManager();
                return new ImageCropPicker(wallpaperActivity, supportFragmentManager, 886.0f, 1920.0f, "diy_wallpaper_photo");
            case 27:
                return Ee.a((Ee) obj);
            case 28:
                FavoritesActivity favoritesActivity = (FavoritesActivity) obj;
                FavoritesAdapter instance = new FavoritesAdapter();
                // The host is set after construction instead of through the constructor.
                instance.host = favoritesActivity;
                return instance;
            // Because every kind outside 0 to 28 lands here, an out-of-range kind expects a
            // FavoritesDetailsActivity target.
            default:
                FavoritesDetailsActivity detailsActivity = (FavoritesDetailsActivity) obj;
                // An intent without EXTRA_TYPE yields -1, and that -1 is passed on unchanged as
                // arg_type.
                int intExtra = detailsActivity.getIntent().getIntExtra("EXTRA_TYPE", -1);
                Fragment favoriteDetailsFragment = new FavoriteDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("arg_type", intExtra);
                favoriteDetailsFragment.setArguments(bundle);
                return favoriteDetailsFragment;
        }
    }
}
