/*
 * Bundles many unrelated single-argument callbacks into one class: a constructor stores a kind and
 * a target, and invoke switches on kind, casts target and argument to the types that branch
 * expects, and runs its logic. The branches cover collection and map string rendering, grid span
 * lookup for the controller adapter, consent handling, Boolean-driven banner calls, media seeking,
 * URL byte encoding, deleting and filtering favorites, and plugin installation. Most branches
 * return Unit.INSTANCE; the rest return a string, a GridSpan, a Boolean or a delegated helper's
 * result. Any kind without its own case falls to the plugin-install branch.
 */
package unnamed;

import android.view.View;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ad.mediation.sdk.ui.AdNewMediumBannerView;
import com.ad.mediation.sdk.ui.AdSmallBannerView;
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.inmobi.media.Ej;
import com.live.wallpaper.theme.background.launcher.free.activity.BatteryManagerActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupBigFileDeleteActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupCompressActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.HelpActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.MyThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.FavoriteResEntityKt;
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView;
import com.elbelix.plugin.views.LoadingIndicatorView;
import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.MusicDetailsControllerView;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class DispatchingLambda2 implements Function1 {
    /**
     * Chooses the branch of invoke; it is set once in a constructor and never reassigned.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type must match the cast that branch performs,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Fixes kind to 23, the branch that deletes this entity's row by key; the DAO argument is not
     * stored.
     */
    public DispatchingLambda2(FavoriteResDao unused, FavoriteResEntity target) {
        kind = 23;
        this.target = target;
    }

    /**
     * General constructor; the target must match the type cast in the branch for this kind.
     */
    public DispatchingLambda2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                kotlin.collections.AbstractCollection self = (kotlin.collections.AbstractCollection) target;
                // Renders one element for a collection's string form, printing "(this Collection)"
                // instead of recursing when the collection contains itself.
                return (arg0 == self) ? "(this Collection)" : String.valueOf(arg0);
            case 1:
                TreeJsonWriter writer = (TreeJsonWriter) target;
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) arg0;
                element.getClass();
                // Stores the element under the most recent tag; last throws if writer.tags is
                // empty, so a tag must be pushed before this callback runs.
                writer.putElement(kotlin.collections.CollectionsKt.last(writer.tags), element);
                return Unit.INSTANCE;
            case 2:
                kotlin.collections.AbstractMap selfMap = (kotlin.collections.AbstractMap) target;
                Map.Entry entry = (Map.Entry) arg0;
                entry.getClass();
                // Builds "key=value" for one map entry and substitutes "(this Map)" for a key or
                // value that is the map itself, e.g. an entry 1 -> map gives "1=(this Map)".
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append((key == selfMap) ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append((value == selfMap) ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 3:
                // Cases 3, 6, 7, 12 and 22 only forward the target and argument to a static helper
                // on the target's class and return its result.
                return AdRevenueObserver.a((AdRevenueObserver) target, (Throwable) arg0);
            case 4:
                ArrayList arrayList = ((HomeControllerAdapter) target).items;
                int intValue = ((Integer) arg0).intValue();
                // An out-of-range position, such as -1 or items.size(), falls back to a
                // one-column, one-row span instead of throwing.
                if (intValue < 0 || intValue >= arrayList.size()) {
                    return new GridSpan(1, 1, 12);
                }
                // The span follows the model type: brightness and volume take one column and two
                // rows, music and the network group two by two, do-not-disturb two by one, the
                // separator four by one, anything else one by one.
                GridSpan span = switch (((HomeCenterControllerModel) arrayList.get(intValue)).getType()) {
                    case BRIGHTNESS:
                    case VOLUME:
                        yield new GridSpan(1, 2, 13);
                    case MUSIC:
                    case NETWORK_GROUP:
                        yield new GridSpan(2, 2, 13);
                    case DO_NOT_DISTURB:
                        yield new GridSpan(2, 1, 13);
                    case SEPARATOR:
                        yield new GridSpan(4, 1, 13);
                    default:
                        yield new GridSpan(1, 1, 13);
                };
                // Only columns and rows are carried over into a span whose third argument is 12,
                // which is the only difference from case 28.
                return new GridSpan(span.columns, span.rows, 12);
            case 5:
                AdmConfigSearchActivity admConfigSearchActivity = (AdmConfigSearchActivity) target;
                String str = (String) arg0;
                str.getClass();
                SearchActivityBinding searchBinding = admConfigSearchActivity.binding;
                // The binding must already be assigned when this callback fires; otherwise the
                // Kotlin uninitialized-property exception is thrown, and the other binding checks
                // below behave the same.
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The search text is read from the bound input field, not from the callback
                // string, which is only null-checked; searchText is assigned before
                // ActivityCoroutineTask is launched.
                admConfigSearchActivity.searchText = ((EditText) searchBinding.searchInput).getText().toString();
                CoroutineUtils.launch(ListFactory.scopeOf(admConfigSearchActivity), null, null, new ActivityCoroutineTask(admConfigSearchActivity, null, 0), 3);
                return Unit.INSTANCE;
            case 6:
                return AndroidAppSetIdDataSource.b((AndroidAppSetIdDataSource) target, (AppSetIdInfo) arg0);
            case 7:
                return AndroidFullscreenWebViewAdPlayer.b((AndroidFullscreenWebViewAdPlayer) target, (Throwable) arg0);
            case 8:
                ActivityBase activityBase = (ActivityBase) target;
                ConsentResult consentResult = (ConsentResult) arg0;
                PermissionResult permissionResult = PermissionResult.DENIED;
                PermissionResult permissionResult2 = PermissionResult.GRANTED;
                consentResult.getClass();
                // Holds the ad personalization choice, which feeds both the ad manager setup and
                // the AD_PERSONALIZATION entry.
                boolean z = consentResult.personalizationGranted;
                // Clears the pending flag and runs the before hook ahead of any ad or analytics
                // work; afterConsentApplied runs at the end on both paths.
                activityBase.consentPending = false;
                activityBase.beforeConsentApplied();
                // On a reported failure no consent signals are sent and ads are initialized at
                // once with the third argument true; each initialization result is passed to
                // MediaUtils.enableFlag.
                if (consentResult.failure != null) {
                    Application application = activityBase.getApplication();
                    boolean initialized = AppServices.adManager(activityBase).initialize2(application, z, true);
                    MediaUtils.enableFlag(initialized);
                } else {
                    // Analytics consent sets both ANALYTICS_STORAGE and AD_STORAGE, while user
                    // data and personalization each follow their own flag, e.g. analytics true and
                    // user data false give GRANTED storage entries and a DENIED AD_USER_DATA
                    // entry.
                    EnumMap enumMap = new EnumMap(ConsentCategory.class);
                    boolean z2 = consentResult.analyticsGranted;
                    enumMap.put(ConsentCategory.ANALYTICS_STORAGE, (Object) (z2 ? permissionResult2 : permissionResult));
                    enumMap.put(ConsentCategory.AD_STORAGE, (Object) (z2 ? permissionResult2 : permissionResult));
                    enumMap.put(ConsentCategory.AD_USER_DATA, (Object) (consentResult.userDataGranted ? permissionResult2 : permissionResult));
                    enumMap.put(ConsentCategory.AD_PERSONALIZATION, (Object) (z ? permissionResult2 : permissionResult));
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activityBase.getApplication());
                    instance.getClass();
                    Bundle bundle = new Bundle();
                    // Each category is written by ordinal, with 0 as "granted" and 1 as "denied";
                    // a null entry or any other ordinal leaves that key out, and all four entries
                    // were just put, so none is null here.
                    PermissionResult permissionResult3 = (PermissionResult) enumMap.get(ConsentCategory.AD_STORAGE);
                    if (permissionResult3 != null) {
                        int ordinal = permissionResult3.ordinal();
                        if (ordinal == 0) {
                            bundle.putString("ad_storage", "granted");
                        } else if (ordinal == 1) {
                            bundle.putString("ad_storage", "denied");
                        }
                    }
                    PermissionResult permissionResult4 = (PermissionResult) enumMap.get(ConsentCategory.ANALYTICS_STORAGE);
                    if (permissionResult4 != null) {
                        int ordinal2 = permissionResult4.ordinal();
                        if (ordinal2 == 0) {
                            bundle.putString("analytics_storage", "granted");
                        } else if (ordinal2 == 1) {
                            bundle.putString("analytics_storage", "denied");
                        }
                    }
                    PermissionResult permissionResult5 = (PermissionResult) enumMap.get(ConsentCategory.AD_USER_DATA);
                    if (permissionResult5 != null) {
                        int ordinal3 = permissionResult5.ordinal();
                        if (ordinal3 == 0) {
                            bundle.putString("ad_user_data", "granted");
                        } else if (ordinal3 == 1) {
                            bundle.putString("ad_user_data", "denied");
                        }
                    }
                    PermissionResult permissionResult6 = (PermissionResult) enumMap.get(ConsentCategory.AD_PERSONALIZATION);
                    if (permissionResult6 != null) {
                        int ordinal4 = permissionResult6.ordinal();
                        if (ordinal4 == 0) {
                            bundle.putString("ad_personalization", "granted");
                        } else if (ordinal4 == 1) {
                            bundle.putString("ad_personalization", "denied");
                        }
                    }
                    instance.a.zzc(bundle);
                    // On the success path ads start only when initializeAds is set, and then with
                    // the third argument false rather than true.
                    if (consentResult.initializeAds) {
                        Application application = activityBase.getApplication();
                        boolean initialized2 = AppServices.adManager(activityBase).initialize2(application, z, false);
                        MediaUtils.enableFlag(initialized2);
                    }
                }
                activityBase.afterConsentApplied();
                return Unit.INSTANCE;
            case 9:
                MyThemeActivity myThemeActivity = (MyThemeActivity) target;
                Boolean bool = (Boolean) arg0;
                // Only TRUE (premium) releases and hides the banner. FALSE and null do nothing.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    ((AdSmallBannerView) myThemeActivity.getBinding().adBanner).a();
                }
                return Unit.INSTANCE;
            case 10:
                BillListFragment billListFragment = (BillListFragment) target;
                ((Boolean) arg0).getClass();
                // A null argument throws here before setDataLoaded is reached.
                billListFragment.setDataLoaded((Boolean) arg0);
                return Unit.INSTANCE;
            case 11:
                BatteryManagerActivity batteryManagerActivity = (BatteryManagerActivity) target;
                // Cases 11, 14, 16 and 17 call the banner only when the argument is TRUE, so FALSE
                // and null leave it untouched; case 27 unboxes instead and throws on null.
                if (Intrinsics.areEqual((Boolean) arg0, Boolean.TRUE)) {
                    BatteryManagerBinding batteryBinding = batteryManagerActivity.binding;
                    if (batteryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdNewMediumBannerView) batteryBinding.adBanner).b();
                }
                return Unit.INSTANCE;
            case 12:
                return CachedFIdDataSource.a((CachedFIdDataSource) target, (Throwable) arg0);
            case 13:
                CenterControllerView centerControllerView = (CenterControllerView) target;
                // Seeks first, then redraws progress at once, then schedules detailsTask after
                // 1000 ms if the state is PlaybackState.STATE_PLAYING (3).
                long longValue = ((Long) arg0).longValue();
                MediaController mediaController = centerControllerView.getActiveController();
                if (mediaController != null) {
                    MediaController.TransportControls transportControls = mediaController.getTransportControls();
                    if (transportControls != null) {
                        transportControls.seekTo(longValue);
                    }
                }
                MusicDetailsControllerView musicDetailsControllerView = centerControllerView.musicDetailsView;
                if (musicDetailsControllerView != null) {
                    // Progress is redrawn with the requested position even when no controller is
                    // active to seek.
                    musicDetailsControllerView.updateProgress(longValue, centerControllerView.lastMusicInfo.getDuration());
                }
                MediaController mediaController2 = centerControllerView.getActiveController();
                if (mediaController2 != null) {
                    PlaybackState playbackState = mediaController2.getPlaybackState();
                    if (playbackState != null && playbackState.getState() == 3) {
                        centerControllerView.getDetailsHandler().postDelayed(centerControllerView.getDetailsTask(), 1000L);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                CleanupBigFileActivity cleanupBigFileActivity = (CleanupBigFileActivity) target;
                if (Intrinsics.areEqual((Boolean) arg0, Boolean.TRUE)) {
                    BigFileBinding bigFileBinding = cleanupBigFileActivity.binding;
                    if (bigFileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdNewMediumBannerView) bigFileBinding.adBanner).b();
                    // onBannerShown runs only on the TRUE path, after the banner call.
                    cleanupBigFileActivity.onBannerShown();
                }
                return Unit.INSTANCE;
            case 15:
                CleanupBigFileDeleteActivity cleanupBigFileDeleteActivity = (CleanupBigFileDeleteActivity) target;
                boolean booleanValue = Intrinsics.areEqual((Boolean) arg0, Boolean.TRUE);
                // adShown mirrors the argument, with null counted as false.
                cleanupBigFileDeleteActivity.adShown = booleanValue;
                BigFileDeleteBinding deleteBinding = cleanupBigFileDeleteActivity.binding;
                // On TRUE the banner is shown and the branch returns before the result-message
                // check.
                if (booleanValue) {
                    if (deleteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdNewMediumBannerView) deleteBinding.adView).b();
                    return Unit.INSTANCE;
                }
                if (deleteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The banner refreshes only while the result message is on screen.
                if (((TextView) deleteBinding.resultMessage).getVisibility() == View.VISIBLE) {
                    cleanupBigFileDeleteActivity.refreshAdBanner();
                }
                return Unit.INSTANCE;
            case 16:
                CleanupCompressActivity cleanupCompressActivity = (CleanupCompressActivity) target;
                if (Intrinsics.areEqual((Boolean) arg0, Boolean.TRUE)) {
                    CompressBinding compressBinding = cleanupCompressActivity.binding;
                    if (compressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    compressBinding.adView.b();
                    // The bottom panel height is recomputed only after the banner call, on the
                    // TRUE path.
                    cleanupCompressActivity.updateBottomPanelHeight();
                }
                return Unit.INSTANCE;
            case 17:
                CleanupHomeActivity cleanupHomeActivity = (CleanupHomeActivity) target;
                if (Intrinsics.areEqual((Boolean) arg0, Boolean.TRUE)) {
                    CleanupHomeBinding homeBinding = cleanupHomeActivity.binding;
                    if (homeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeBinding.adBanner.b();
                }
                return Unit.INSTANCE;
            case 18:
                StringBuilder sb2 = (StringBuilder) target;
                Byte b = (Byte) arg0;
                byte byteValue = b;
                // Percent-encodes one byte into the builder: a space becomes "%20", a byte in
                // either allowed set is appended as a character, and anything else goes through
                // percentEncode.
                if (byteValue == 32) {
                    sb2.append("%20");
                } else {
                    if (!UrlEncoding.unreservedBytes.contains(b) && !UrlEncoding.extraAllowedBytes.contains(b)) {
                        sb2.append(UrlEncoding.percentEncode(byteValue));
                    } else {
                        sb2.append((char) byteValue);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                ActivityResultHandler handler = (ActivityResultHandler) target;
                ActivityResultEvent event = (ActivityResultEvent) arg0;
                event.getClass();
                Activity activity = handler.activity;
                // A finishing activity drops the event; otherwise handling is posted to the UI
                // thread as DispatchingRunnable kind 28 with the handler and event.
                if (activity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                activity.runOnUiThread(new DispatchingRunnable(28, handler, event));
                return Unit.INSTANCE;
            case 20:
                com.moloco.sdk.internal.http.a requestLambda = (com.moloco.sdk.internal.http.a) target;
                RequestBuilder requestConfig = (RequestBuilder) arg0;
                requestConfig.getClass();
                // Applies the stored request lambda to the builder after a null check on the
                // builder.
                requestLambda.invoke(requestConfig);
                return Unit.INSTANCE;
            case 21:
                CallbackRegistrar registrar = (CallbackRegistrar) target;
                Throwable th = (Throwable) arg0;
                // The throwable is not inspected, so every failure leads to the same handleFailure
                // call.
                registrar.handleFailure();
                return Unit.INSTANCE;
            case 22:
                return Ej.a((Ej) target, ((Boolean) arg0).booleanValue());
            case 23:
                FavoriteResEntity favoriteResEntity = (FavoriteResEntity) target;
                AppDatabase database = (AppDatabase) arg0;
                database.getClass();
                // A null entity deletes nothing but still returns Unit.
                if (favoriteResEntity != null) {
                    RowCursor statement = database.prepare("DELETE FROM `favoriteRes` WHERE `key` = ?");
                    try {
                        statement.getClass();
                        // Binds the entity key to the single placeholder; SQLite parameter indexes
                        // start at 1.
                        statement.bindText(1, favoriteResEntity.getKey());
                        statement.step();
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            AutoCloseables.closeFinally(statement, th2);
                        }
                    }
                    AutoCloseables.closeFinally(statement, null);
                    DbUtils.changedRowCount(database);
                }
                return Unit.INSTANCE;
            case 24:
                FavoriteDetailsFragment favoriteDetailsFragment = (FavoriteDetailsFragment) target;
                Collection collection = (List) arg0;
                // A null or empty list hides the recycler and shows the no-data view; the loading
                // view is not touched on that path.
                if (collection != null && !collection.isEmpty()) {
                    ArrayList list = new ArrayList(collection);
                    ArrayList arrayList2 = new ArrayList();
                    // Example: with THEME selected, entities of types 0, 11 and 3 keep the first
                    // two; with any other type only an exact typeId match is kept.
                    for (Object item : list) {
                        FavoriteResEntity entity = (FavoriteResEntity) item;
                        // themes are stored under two type codes
                        if (favoriteDetailsFragment.itemType == ContentType.THEME
                                ? entity.getType() == 0 || entity.getType() == 11
                                : entity.getType() == favoriteDetailsFragment.itemType.getTypeId()) {
                            arrayList2.add(item);
                        }
                    }
                    // Maps each kept entity to its brief form in order; if filtering kept nothing,
                    // the adapter gets an empty list while the recycler stays visible.
                    ArrayList arrayList3 = new ArrayList(arrayList2.size());
                    for (Object item : arrayList2) {
                        arrayList3.add(FavoriteResEntityKt.toSourceBrief((FavoriteResEntity) item));
                    }
                    favoriteDetailsFragment.getBinding().loadingView.setVisibility(View.GONE);
                    favoriteDetailsFragment.getBinding().noDataView.setVisibility(View.GONE);
                    favoriteDetailsFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    favoriteDetailsFragment.getAdapter().setItems(arrayList3);
                } else {
                    favoriteDetailsFragment.getBinding().recyclerView.setVisibility(View.GONE);
                    favoriteDetailsFragment.getBinding().noDataView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 25:
                FileCleanAdapter filter = (FileCleanAdapter) target;
                CleanFileItem cleanFileItem = (CleanFileItem) arg0;
                cleanFileItem.getClass();
                // The item and its id are null-checked before the lookup, so a missing id throws
                // instead of returning false.
                SelectionStore mediaSourceFactory = filter.selectionStore;
                String id = cleanFileItem.id;
                mediaSourceFactory.getClass();
                id.getClass();
                // True only when the item's id is already a key in selectedItems.
                return Boolean.valueOf(((LinkedHashMap) mediaSourceFactory.selectedItems).containsKey(id));
            case 26:
                Context context = (FirebaseConfigActivity) target;
                String str2 = (String) arg0;
                str2.getClass();
                // Opens the search screen from the config activity and passes the string under the
                // "search_key" extra.
                Intent intent = new Intent(context, (Class<?>) AdmConfigSearchActivity.class);
                intent.putExtra("search_key", str2);
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 27:
                HelpActivity helpActivity = (HelpActivity) target;
                if (((Boolean) arg0).booleanValue()) {
                    FetchInstance fetchInstance = helpActivity.binding;
                    if (fetchInstance == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdNewMediumBannerView) fetchInstance.adBanner).b();
                }
                return Unit.INSTANCE;
            case 28:
                ArrayList arrayList4 = ((HomeControllerAdapter) target).items;
                int intValue2 = ((Integer) arg0).intValue();
                // Same type-to-span mapping as case 4, but every result, including the
                // out-of-range fallback, keeps 13 as its third argument.
                return (intValue2 < 0 || intValue2 >= arrayList4.size()) ? new GridSpan(1, 1, 13) : switch (((HomeCenterControllerModel) arrayList4.get(intValue2)).getType()) {
                    case BRIGHTNESS:
                    case VOLUME:
                        yield new GridSpan(1, 2, 13);
                    case MUSIC:
                    case NETWORK_GROUP:
                        yield new GridSpan(2, 2, 13);
                    case DO_NOT_DISTURB:
                        yield new GridSpan(2, 1, 13);
                    case SEPARATOR:
                        yield new GridSpan(4, 1, 13);
                    default:
                        yield new GridSpan(1, 1, 13);
                };
            default:
                PluginFactory plugin = (PluginFactory) target;
                PlayerEngine client = (PlayerEngine) arg0;
                client.getClass();
                // Gets or creates the client's installed-plugins attributes, then prepares the
                // plugin with the configuration registered under its key, installs it on the
                // client and records the prepared value under that key.
                Attributes installed = (Attributes) client.attributes.computeIfAbsent(PluginKeys.INSTALLED_PLUGINS, new DispatchingFactory(24));
                Object pluginConfig = client.config.pluginConfigurations.get(plugin.getKey());
                // A null configuration for the plugin key throws here, before prepare and install
                // run.
                pluginConfig.getClass();
                Object prepared = plugin.prepare((Function1) pluginConfig);
                plugin.install(prepared, client);
                // The prepared value is recorded only after install returns, so a failing install
                // leaves no entry.
                installed.put(plugin.getKey(), prepared);
                return Unit.INSTANCE;
        }
    }
}
