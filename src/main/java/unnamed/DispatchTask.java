/*
 * Runs one small deferred action or computation picked by kind, on two untyped operands fixed at
 * construction, as a ThunkFunction that callers invoke later. invoke casts first and second to the
 * types the branch expects. It then either performs a side effect on a view, activity, fragment or
 * store and returns Unit.INSTANCE, or returns the value produced by a builder or a static helper.
 * Kinds such as 2, 10, 14, 19 and 27 hand back a real result, so a caller must know which kind it
 * built before using the return value. Operands of the wrong type fail with ClassCastException
 * only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import biz.olaex.nativeads.NativeAd;
import biz.olaex.network.ImpressionData;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Gp;
import com.inmobi.media.Hp;
import com.inmobi.media.Nq;
import com.inmobi.media.Oq;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.DiyWallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.model.ThemeInstallFragmentModel;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerType;
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.GuideOverlayView;
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadResult;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.ads.core.domain.LegacyLoadUseCase;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;
import com.unity3d.services.core.di.UnityAdsModule;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlin.collections.ArraysKt;
import kotlin.text.Regex;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class DispatchTask implements ThunkFunction {
    /**
     * Chooses the branch. Any value above 28, and any negative one, takes the default
     * WallpaperInstallFragment branch.
     */
    public final int kind;
    public final Object first;
    /**
     * The second operand; its required type depends on kind. It may be a plain value such as a
     * String, a List, an array or a File.
     */
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The shared return value for every branch that only causes side effects.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                NativeAd nativeAd = (NativeAd) first;
                AdNewMediumBannerView adNewMediumBannerView = (AdNewMediumBannerView) second;
                ImpressionData impressionData = nativeAd.getImpressionData();
                // Impression data can be absent. Tracking is then skipped, but the view's
                // onImpression still runs below.
                if (impressionData != null) {
                    Context context = adNewMediumBannerView.getContext();
                    context.getClass();
                    // Tracking also needs the manager's bannerCoordinator to be set. The ad unit
                    // id is checked for null through getClass before it is passed on.
                    if (AppServices.getManager(context).bannerCoordinator != null) {
                        String adUnitId = nativeAd.getAdUnitId();
                        adUnitId.getClass();
                        TrackConfig.trackImpression(impressionData, "Native", adUnitId);
                    }
                }
                adNewMediumBannerView.onImpression();
                return unit;
            case 1:
                RatingTextWatcher ratingTextWatcher = (RatingTextWatcher) second;
                ((TextView) first).removeTextChangedListener(ratingTextWatcher);
                return unit;
            case 2:
                AndroidAttribution androidAttribution = (AndroidAttribution) first;
                return AndroidAttribution.a(androidAttribution, (Context) second);
            case 3:
                ((ItemListAdapter) first).setItems((List) second, true);
                return unit;
            case 4:
                BigFileController bigFileController = (BigFileController) first;
                String bigFileValue = (String) second;
                // Forwards the string to the controller's callback to scroll the content to match
                // it. Kind 11 does the same for CompressController.
                bigFileController.callback.scrollContent(bigFileValue);
                return unit;
            case 5:
                CenterControllerView centerControllerView = (CenterControllerView) first;
                GuideOverlayView guideOverlayView = (GuideOverlayView) second;
                ((HomeCenterControllerView) centerControllerView.binding.homeController).selectControl(HomeCenterControllerType.MUTE);
                guideOverlayView.dismiss();
                return unit;
            case 6:
                CleanupTipDialog cleanupTipDialog = (CleanupTipDialog) first;
                CleanupHomeActivity cleanupHomeActivity = (CleanupHomeActivity) second;
                // dismissAllowingStateLoss is called only while the dialog is attached. Unlike
                // plain dismiss, it does not throw after the host's state has been saved.
                if (cleanupTipDialog.isAdded()) {
                    cleanupTipDialog.dismissAllowingStateLoss();
                }
                CleanupAction pendingAction = cleanupHomeActivity.pendingAction;
                // A queued action, if any, runs after the dialog closes; with none set, the branch
                // ends here.
                if (pendingAction != null) {
                    cleanupHomeActivity.performAction(pendingAction);
                    return unit;
                }
                return unit;
            case 7:
                CleanupTipDialog tipDialog = (CleanupTipDialog) first;
                DispatchTask dispatchTask = (DispatchTask) second;
                // Waits 100 ms, then runs DispatchRunnable kind 23 with the dialog and the nested
                // task. It is posted through the root layout, so it runs on that view's
                // main-thread queue.
                tipDialog.getBinding().rootLayout.postDelayed(new DispatchRunnable(23, tipDialog, dispatchTask), 100L);
                return unit;
            case 8:
                CleanupCompressPendingResult cleanupCompressPendingResult = (CleanupCompressPendingResult) first;
                PluginDefinition pluginDefinition = (PluginDefinition) second;
                List items = cleanupCompressPendingResult.failedItems;
                // An empty failedItems list leaves CompressPendingStore.pendingItems unchanged and
                // skips the refresh. A non-empty one is stored as the shared pending list, and
                // then the plugin refreshes.
                if (!items.isEmpty()) {
                    CompressPendingStore.pendingItems = items;
                    pluginDefinition.refresh();
                }
                return unit;
            case 9:
                CommonInitAwaitingGetHeaderBiddingToken commonInitAwaitingGetHeaderBiddingToken = (CommonInitAwaitingGetHeaderBiddingToken) first;
                return CommonInitAwaitingGetHeaderBiddingToken.a(commonInitAwaitingGetHeaderBiddingToken, (String) second);
            case 10:
                // Each array becomes a List in the same order, so both lists keep the lengths of
                // their input arrays.
                return new GradientColors(ArraysKt.toList((int[]) first), ArraysKt.toList((float[]) second));
            case 11:
                CompressController compressController = (CompressController) first;
                String compressValue = (String) second;
                compressController.callback.scrollContent(compressValue);
                return unit;
            case 12:
                DiyStatusBarActivity diyStatusBarActivity = (DiyStatusBarActivity) first;
                String backgroundPath = (String) second;
                diyStatusBarActivity.saveDiyBackground(backgroundPath);
                return unit;
            case 13:
                DiyWallpaperActivity diyWallpaperActivity = (DiyWallpaperActivity) first;
                // Only the file's base name reaches the save action. The action is launched in a
                // coroutine tied to the activity's scope, so this branch returns Unit before the
                // save finishes.
                String fileText = FileTextReader.baseName((File) second);
                CoroutineUtils.launch(ListFactory.scopeOf(diyWallpaperActivity), null, null, new SaveDiyWallpaperAction(diyWallpaperActivity, fileText, null), 3);
                return unit;
            case 14:
                EnumSerializerHolder enumSerializerHolder = (EnumSerializerHolder) first;
                String serialName = (String) second;
                PluginGeneratedSerialDescriptor enumDescriptor = (EnumDescriptor) enumSerializerHolder.descriptor;
                // An existing descriptor on the holder is returned unchanged. Otherwise a new
                // EnumDescriptor is named after second, sized to the number of constants, and
                // filled with one non-optional element per constant name in declaration order. For
                // constants A and B, this gives A at index 0 and B at index 1.
                if (enumDescriptor == null) {
                    enumDescriptor = new EnumDescriptor(serialName, enumSerializerHolder.values.length);
                    for (Enum value : enumSerializerHolder.values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return enumDescriptor;
            case 15:
                HomeCenterControllerView homeCenterControllerView = (HomeCenterControllerView) first;
                Context controllerContext = (Context) second;
                return new HomeControllerAdapter(new MultiHandler(homeCenterControllerView), new ItemFetcher(22, homeCenterControllerView, controllerContext));
            case 16:
                return Hp.a((View) first, (Gp) second);
            case 17:
                Source source = (Source) first;
                DiyIconPackItem diyIconPackItem = (DiyIconPackItem) second;
                // The coroutine belongs to the scope of the source's activity and runs on
                // CoroutineContextHolder.defaultContext. Whatever CoroutineUtils.launch returns
                // becomes this branch's result.
                CoroutineScope scope = ListFactory.scopeOf(source.activity);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = CoroutineContextHolder.backgroundContext;
                return CoroutineUtils.launch(scope, CoroutineContextHolder.defaultContext, null, new WatermarkSyncTask(source, diyIconPackItem, null, 0), 2);
            case 18:
                return InMobiBanner.a((InMobiBanner) first, (byte[]) second);
            case 19:
                SerialDescriptor serialDescriptor = (SerialDescriptor) first;
                Json jsonFormat = (Json) second;
                // Maps each alternative JSON name to the index of the element that declares it.
                // LinkedHashMap keeps the names in the order they are visited.
                Map<String, Integer> linkedHashMap = new LinkedHashMap<>();
                JsonConfiguration jsonSettings = jsonFormat.getConfiguration();
                JsonNamesMapKt.namingStrategy(serialDescriptor, jsonFormat);
                int elementCount = serialDescriptor.getElementsCount();
                int index = 0;
                // Walks the elements by index, keeping only the JsonNames annotations from each
                // element's annotation list.
                while (index < elementCount) {
                    Iterator it = serialDescriptor.getElementAnnotations(index).iterator();
                    ArrayList matches = new ArrayList();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof JsonNames) {
                            matches.add(next);
                        }
                    }
                    // An element with no JsonNames gets null here and adds nothing to the
                    // map.
                    JsonNames alternativeNames = (JsonNames) CollectionUtil.singleOrNull(matches);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // Labels the element as an enum value or a property; the label is
                                // used only in the error message.
                                String kindLabel = Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // A name claimed twice is rejected. Example: element 0 declares a
                                // and b, and element 2 also declares a. When element 2 is reached
                                // the map already holds a to 0, so a JsonException names both
                                // elements. A name repeated within one element's own list fails
                                // the same way.
                                if (linkedHashMap.containsKey(name)) {
                                    throw new JsonException("The suggested name '" + name + "' for " + kindLabel + ' ' + serialDescriptor.getElementName(index) + " is already one of the names for " + kindLabel + ' ' + serialDescriptor.getElementName(((Number) MapsKt.getValue(linkedHashMap, name)).intValue()) + " in " + serialDescriptor);
                                }
                                linkedHashMap.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                    index++;
                }
                // An empty result is replaced by the shared ZeroDuration.EMPTY value rather than
                // returning the fresh map.
                return linkedHashMap.isEmpty() ? ZeroDuration.EMPTY : linkedHashMap;
            case 20:
                LegacyLoadUseCase legacyLoadUseCase = (LegacyLoadUseCase) first;
                return LegacyLoadUseCase.b(legacyLoadUseCase, (AdObject) second);
            case 21:
                LegacyLoadUseCase failedLoadUseCase = (LegacyLoadUseCase) first;
                return LegacyLoadUseCase.a(failedLoadUseCase, (LoadResult.Failure) second);
            case 22:
                Fragment fragment = (Fragment) first;
                Context scrollContext = ((HorizontalScrollView) second).getContext();
                scrollContext.getClass();
                // Both paths set PREF_KEY_LIST_TOP_FEATURE_GUIDE to true in ad_mediation_prefs.
                // Below API 26 the write goes through PrefsUtil. From 26 on it goes to the
                // application context's preferences in mode 0, private, via apply, which writes
                // asynchronously. The fragment is released only after the write is issued.
                if (Build.VERSION.SDK_INT < 26) {
                    PrefsUtil.putBoolean(PrefsUtil.getPrefs("ad_mediation_prefs"), "PREF_KEY_LIST_TOP_FEATURE_GUIDE", true);
                } else {
                    SharedPreferences sharedPreferences = scrollContext.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                    sharedPreferences.getClass();
                    sharedPreferences.edit().putBoolean("PREF_KEY_LIST_TOP_FEATURE_GUIDE", true).apply();
                }
                AppInitializer.release(fragment);
                return unit;
            case 23:
                return MaxAdRevenueListener.b((MaxAdRevenueListener) first, (Bundle) second);
            case 24:
                return Oq.a((View) first, (Nq) second);
            case 25:
                Regex regexHolder = (Regex) first;
                String input = (String) second;
                // Searches from index 0 and returns the first match, or null when the input
                // contains none.
                return regexHolder.find(input, 0);
            case 26:
                return UnityAdsModule.c((Context) first, (String) second);
            case 27:
                ArrayList segments = (ArrayList) first;
                HttpAddress httpAddress = (HttpAddress) second;
                String path = httpAddress.url;
                // With no segments, the result is the empty string whatever the url holds.
                if (!segments.isEmpty()) {
                    // skip "<scheme>://" and the host, then cut off query and fragment
                    int start = StringUtils.indexOf(path, '/', httpAddress.scheme.name.length() + 3, 4);
                    // For scheme https the search starts at index 8, just past the scheme and ://,
                    // so the first slash found ends the host. A remainder after the host of
                    // /a/b?x=1 gives /a/b. With no slash after the host, the result is the empty
                    // string.
                    if (start != -1) {
                        int end = StringUtils.indexOfAny(path, new char[]{'?', '#'}, start, false);
                        // Without a query or fragment, the path runs to the end of the url.
                        if (end == -1) {
                            String tail = path.substring(start);
                            return tail;
                        }
                        String section = path.substring(start, end);
                        return section;
                    }
                    return "";
                }
                return "";
            case 28:
                WallpaperInstallFragment wallpaperInstallFragment = (WallpaperInstallFragment) first;
                String unlockedKey = (String) second;
                // Records the key as unlocked and redraws, so the views show it immediately. The
                // default branch does the same with the model's goods name.
                wallpaperInstallFragment.getUnlockedKeys().add(unlockedKey);
                wallpaperInstallFragment.refreshViews();
                return unit;
            default:
                WallpaperInstallFragment modelInstallFragment = (WallpaperInstallFragment) first;
                ThemeInstallFragmentModel themeInstallFragmentModel = (ThemeInstallFragmentModel) second;
                modelInstallFragment.getUnlockedKeys().add(themeInstallFragmentModel.getGoodsName());
                modelInstallFragment.refreshViews();
                return unit;
        }
    }
}
