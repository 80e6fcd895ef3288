/*
 * Acts as one adapter for many callback interfaces. The constructor stores an integer type and two
 * untyped objects, and each interface method casts first and second to the types that callback
 * needs, then forwards to them. Only accept, execute, get and onAdFinished switch on type to serve
 * several callers; the other methods ignore it. The three final fields are its only state, and a
 * caller that pairs the wrong objects with a method gets a ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.FirebaseCommonRegistrar;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.model.CategoryInfo;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularAdData;
import com.themekit.widgets.themes.R;
import com.unity3d.ads.IUnityAdsTokenListener;

import io.bidmachine.NetworkAdUnit;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import androidx.collection.ArrayMap;
import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One callback class serving many listener types; "type" selects the branch.
public final class TaggedCallback2 implements ValueSupplier3, OnUserEarnedRewardListener, LifecycleListener, SourceBriefListener, MediaCodecProvider, OnPaidEventListener, EventHandler2, androidx.media3.common.util.Consumer, FileReadyListener, Listener8, ComponentCreator, MolocoBidTokenListener, DeferredHandler, Continuation, TransactionWork, ValueCallback, IUnityAdsTokenListener, CriticalSection, Listener12, AdEventListener, ListItemClickListener {
    /**
     * Selects the branch in the four switching methods; values without a case fall to each
     * switch's default.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public TaggedCallback2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void handle(TrackListener listener) {
        // first holds the current track groups and second the selection list, both passed through
        // unchanged.
        TrackGroupsInfo state = (TrackGroupsInfo) this.first;
        ArrayList selections = (ArrayList) this.second;
        listener.onTracksChanged(state.groups, selections);
    }

    @Override
    public void onSaveResult(int index, String path) {
        FragmentActivity activity = (FragmentActivity) this.first;
        InstallFragment host = (InstallFragment) this.second;
        // After a successful save, offers the rate-us prompt under the "save_success" tag; the
        // follow-up task carries the host fragment, saved path and index.
        AppUtils3.tryShowRateUs("save_success", activity, new ActionTask2(host, path, index, 7));
    }

    @Override
    public void accept(Object listener) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            // Type 11 reports a load event with its LoadEventInfo. Every other type reports a
            // media event, and both use the window index and period id from the EventContext.
            case 11:
                {
                    EventContext target = (EventContext) first;
                    androidx.media3.exoplayer.source.LoadEventInfo info = (androidx.media3.exoplayer.source.LoadEventInfo) second;
                    ((SourceEventListener) listener).onLoadEvent(target.windowIndex, target.periodId, info);
                    return;
                }
            default:
                {
                    EventContext target = (EventContext) first;
                    androidx.media3.exoplayer.source.MediaLoadData data = (androidx.media3.exoplayer.source.MediaLoadData) second;
                    ((MediaEventListener) listener).onMediaEvent(target.windowIndex, target.periodId, data);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        EventDatabase store = (EventDatabase) this.first;
        TransportContext target = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) o;
        StoreConfig config = store.config;
        ArrayList list = store.loadEvents(database, target, config.maxBatchSize);
        // Fill the remaining batch with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != target.priority) {
                // The room left is recomputed for each priority. For example, with maxBatchSize
                // 100 and 60 events loaded at the target priority, the next priority may add at
                // most 40, and the loop stops once nothing remains.
                int remaining = config.maxBatchSize - list.size();
                if (remaining <= 0) {
                    break;
                }
                list.addAll(store.loadEvents(database, target.withPriority(priority), remaining));
            }
        }
        HashMap map = new HashMap<>();
        // Builds a selection such as "event_id IN (3,7,9)" from the loaded ids, with commas only
        // between entries.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            builder.append(((StoredEvent) list.get(i)).id);
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Metadata rows are grouped by event id, one set per event.
                Set set = (Set) map.get(id);
                if (set == null) {
                    set = new HashSet<>();
                    map.put(id, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The finally block closes the cursor even if reading a row throws.
            cursor.close();
        }
        // Attach the loaded metadata to each event.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            StoredEvent stored = (StoredEvent) iterator.next();
            long id = stored.id;
            // Events with no metadata rows are left in the list as loaded.
            if (!map.containsKey(id)) {
                continue;
            }
            EventRecordBuilder eventBuilder = stored.event.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) map.get(id)) {
                eventBuilder.addMetadata(entry.name, entry.value);
            }
            TransportContext eventTarget = stored.target;
            EventRecord record = eventBuilder.build();
            // Replacing through the iterator keeps the list order, id and target, swapping in only
            // the rebuilt record.
            iterator.set(new StoredEvent(id, eventTarget, record));
        }
        return list;
    }

    @Override
    public void onFileReady(File file) {
        FileTarget target = (FileTarget) this.first;
        FileSource source = (FileSource) this.second;
        file.getClass();
        // Both fields are set before onReady runs, so the callback sees the new file and its
        // source; with no onReady set, the file is only recorded.
        target.source = source;
        target.file = file;
        Runnable onReady = target.onReady;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
    public void handle(ResultPayload payload) {
        ((DeferredHandler) this.first).handle(payload);
        ((DeferredHandler) this.second).handle(payload);
    }

    @Override
    public void onBrief(SourceBrief brief) {
        BaseResourceFragment fragment = (BaseResourceFragment) this.first;
        ContentType themeType = (ContentType) this.second;
        // Throws NullPointerException for a null brief before opening it as a theme of the content
        // type held in second.
        brief.getClass();
        fragment.openTheme(brief, themeType);
    }

    /** Type 4 (the DIY icon editor's rows, first = the editor): a row's picture tapped picks and crops its new one. */
    @Override
    public void onItemClick(int position) {
        ((IconPackDiyFragment) this.first).pickPicture(position);
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        FragmentActivity activity = (FragmentActivity) this.first;
        Object fragment = this.second;
        LayoutInflater inflater = LayoutInflater.from(activity);
        AppConfig.getInstance().getClass();
        // Inflates without attaching to the parent; setCustomView then puts the cell into the tab.
        View view = inflater.inflate(R.layout.main_tab_cell, tab.view, false);
        tab.setCustomView(view);
        AppConfig helper = AppConfig.getInstance();
        view.getClass();
        // The main screen's wallpaper tab keeps its categories in a WallpaperPagerAdapter.
        Object adapter = fragment instanceof com.live.wallpaper.theme.background.launcher.free.fragment.WallpaperFragment ? ((com.live.wallpaper.theme.background.launcher.free.fragment.WallpaperFragment) fragment).getPagerAdapter() : ((ThemeTabFragment) fragment).pagerAdapter;
        // An unset pagerAdapter on a ThemeTabFragment ends in the uninitialized-property exception
        // rather than a null dereference further on.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        // The title is the name of the category at the tab's position; a null name shows as an
        // empty title.
        String name = (adapter instanceof WallpaperPagerAdapter ? ((WallpaperPagerAdapter) adapter).getCategories() : ((CategoryPagerAdapter) adapter).categories).get(position).getName();
        String title = name == null ? "" : name;
        helper.getClass();
        AppConfig.bindTitle(view, title);
    }

    @Override
    public Object execute() {
        int type = this.type;
        Object second = this.second;
        ParentControls controls = (ParentControls) this.first;
        switch (type) {
            case 21:
                {
                    Iterable iterable = (Iterable) second;
                    EventDatabase store = (EventDatabase) controls.eventStore;
                    store.getClass();
                    // The DELETE only runs when at least one id is given; EventDatabase.toIdList
                    // formats the ids into the "in" clause.
                    if (iterable.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in ".concat(EventDatabase.toIdList(iterable));
                        store.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                // Each map entry pairs a key string with an Integer count, widened to long and
                // recorded as that many dropped events with the INVALID_PAYLOD status.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    EventDatabase metricsStore = (EventDatabase) controls.metricsStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    metricsStore.recordDroppedEvent(count, PayloadStatus.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public Object create(MediaRequest container) {
        String name = (String) this.first;
        VersionExtractor extractor = (VersionExtractor) this.second;
        Context context = (Context) container.get(QualifiedType.of(Context.class));
        int kind = extractor.kind;
        String value = "";
        switch (kind) {
            case 5:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        value = String.valueOf(applicationInfo.targetSdkVersion);
                    }
                    break;
                }
            case 6:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        value = String.valueOf(applicationInfo.minSdkVersion);
                    }
                    break;
                }
            case 7:
                // Form-factor checks run in order, and the first match wins, so a device reporting
                // both television and watch features gets "tv"; "embedded" is only checked on API
                // 26 and up.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    value = "tv";
                    break;
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    value = "watch";
                    break;
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    value = "auto";
                    break;
                }
                if (Build.VERSION.SDK_INT >= 26
                        && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    value = "embedded";
                }
                break;
            default:
                {
                    // Any other kind reports the installer package passed through
                    // FirebaseCommonRegistrar.a, or nothing when no installer is recorded.
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    if (installerPackageName != null) {
                        value = FirebaseCommonRegistrar.a(installerPackageName);
                    }
                    break;
                }
        }
        return new LibraryVersion(name, value);
    }

    @Override
    public Object get() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                {
                    Object[] args = new Object[2];
                    NetworkAdUnit unit = (NetworkAdUnit) first;
                    ReserveRequest request = (ReserveRequest) second;
                    args[0] = unit.getId();
                    args[1] = request;
                    return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", args);
                }
            case 16:
                {
                    SchemaVersion from = (SchemaVersion) first;
                    SchemaVersion to = (SchemaVersion) second;
                    return "Downgrade detected: " + from + " -> " + to;
                }
            default:
                {
                    WaterfallRequest request = (WaterfallRequest) first;
                    String message = (String) second;
                    return "(" + request.name + ") onWaterfallRequestFail - " + message;
                }
        }
    }

    @Override
    public void invoke(Object o) {
        TransformSession session = (TransformSession) this.first;
        Throwable error = (TransformError) this.second;
        TransformRequest request = (TransformRequest) o;
        session.scope.getClass();
        // The session counter is decremented before the continuation is checked, so it drops even
        // if the request is no longer waiting.
        session.counter.decrement();
        request.getClass();
        kotlinx.coroutines.CancellableContinuation continuation = request.continuation;
        // Only an active continuation is resumed, so a cancelled or already resumed request is
        // left alone; a null error message becomes "transform failed".
        if (continuation.isActive()) {
            String message = error.getMessage();
            continuation.resumeWith(message == null ? "transform failed" : message);
        }
    }

    @Override
    public void onAdFinished() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 2:
                {
                    Function0 action = (Function0) first;
                    IconInstallActivity activity = (IconInstallActivity) second;
                    action.invoke();
                    activity.setUnlocked(true);
                    return;
                }
            case 3:
                {
                    Function0 action = (Function0) first;
                    IconPackDiyActivity activity = (IconPackDiyActivity) second;
                    action.invoke();
                    activity.setUnlocked(true);
                    return;
                }
            case 7:
                {
                    Function0 action = (Function0) first;
                    LiveActivity activity = (LiveActivity) second;
                    action.invoke();
                    ActivityBinding binding = activity.binding;
                    // A LiveActivity whose binding was never set throws the uninitialized-property
                    // exception instead of enabling the button.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.actionButton.setEnabled(true);
                    return;
                }
            case 8:
                {
                    FragmentActivity activity = (FragmentActivity) first;
                    LiveInstallFragment fragment = (LiveInstallFragment) second;
                    // Launches the fragment's LiveKeyCoroutine in the activity's own scope, so it
                    // follows that activity's lifecycle.
                    CoroutineUtils.launch(ListFactory.scopeOf(activity), null, null, new LiveKeyCoroutine(fragment, null, 2), 3);
                    AdUnlockActivity unlockActivity;
                    // The unlock-start hook only runs when the host activity is an
                    // AdUnlockActivity; other hosts skip it.
                    if (activity instanceof AdUnlockActivity) {
                        unlockActivity = (AdUnlockActivity) activity;
                    } else {
                        unlockActivity = null;
                    }
                    if (unlockActivity != null) {
                        unlockActivity.onUnlockStart();
                    }
                    LiveInstallHelper binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CardBindingWrapper) binding.secondary).card.setEnabled(true);
                    String key = fragment.key;
                    if (key == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("key");
                        throw null;
                    }
                    // Logs "A_T_InstallA_Unlock" with the item key, type "ad" and item "live",
                    // then refreshes the install button last so it reflects the unlocked state.
                    String event = "A_T_InstallA".concat("_Unlock");
                    Bundle bundle = BundleKt.bundleOf(TuplesKt.to("key", key), TuplesKt.to("type", "ad"));
                    bundle.putString("item", "live");
                    AnalyticsLogger.logEvent(bundle, event);
                    fragment.refreshInstallButton();
                    return;
                }
            case 23:
                {
                    Function0 action = (Function0) first;
                    WallpaperActivity activity = (WallpaperActivity) second;
                    action.invoke();
                    ActivityWallpaperBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.applyButton.setEnabled(true);
                    return;
                }
            case 25:
                {
                    Function0 callback = (Function0) first;
                    Function1 resultCallback = (Function1) second;
                    callback.invoke();
                    resultCallback.invoke(Boolean.TRUE);
                    return;
                }
            case 28:
                {
                    Function0 action = (Function0) first;
                    WidgetInstallActivity activity = (WidgetInstallActivity) second;
                    action.invoke();
                    activity.setUnlocked(true);
                    return;
                }
            default:
                {
                    WidgetInstallFragment fragment = (WidgetInstallFragment) first;
                    fragment.unlockWidget((WidgetItem) second);
                    String key = fragment.key;
                    if (key == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("key");
                        throw null;
                    }
                    String event = "A_T_InstallA".concat("_Unlock");
                    Bundle bundle = BundleKt.bundleOf(TuplesKt.to("key", key), TuplesKt.to("type", "ad"));
                    bundle.putString("item", "widget");
                    AnalyticsLogger.logEvent(bundle, event);
                    return;
                }
        }
    }

    @Override
    public void onBidTokenResult(String token, MolocoAdError.ErrorType errorType) {
        // Hands the Moloco token and error type to the adapter's static handler, together with the
        // MAX signal listener that waits for it.
        MolocoMediationAdapter.h((MolocoMediationAdapter) this.first, (MaxSignalCollectionListener) this.second, token, errorType);
    }

    @Override
    public void onPaidEvent(AdValue value) {
        String adSource = (String) this.first;
        String adType = (String) this.second;
        value.getClass();
        SingularAdData data = new SingularAdData("AdMob", value.getCurrencyCode(), value.getValueMicros() / 1E06);
        data.withNetworkName(adSource).withAdType(adType);
        Singular.adRevenue(data);
        String message = StringConcat.appendAll(new StringBuilder("reportAdRevenue ").append(value.getValueMicros() / 1E06).append(' ')
                .append(value.getCurrencyCode()), " adSource ", adSource, " adType ", adType);
        if (DebugFlags.verbose) {
            // The text is built on every call, but it is only logged when DebugFlags.verbose is
            // set.
            Log.v("MediaBuyReporter", message);
        }
        Reference reference = WidgetSettings.contextRef;
        Context context;
        // Uses the context in WidgetSettings.contextRef when it is still alive, otherwise the
        // application instance.
        if (reference == null || (context = (Context) reference.get()) == null) {
            context = ThemeApplication.instance;
            context.getClass();
        }
        double revenue = value.getValueMicros() / 1E06;
        // Keep a per-ad-type count and sum of positive revenue.
        if (!(revenue <= 0.0)) {
            // Keys follow the ad type; for adType "banner" they are "bid_admob_banner_count" and
            // "bid_admob_banner_sum".
            String prefix = "bid_admob_".concat(adType);
            BidStats prefs = BidStats.store;
            String countKey = prefix.concat("_count");
            String sumKey = prefix.concat("_sum");
            int count = prefs.getPreferences(context).getInt(countKey, 0);
            double sum = prefs.readSum(context, sumKey);
            prefs.putInt(context, count + 1, countKey);
            // The running sum is stored as a float. Below API 26 it is written through PrefsUtil
            // into "ad_mediation_prefs"; from API 26 on, through the editor of the preferences
            // BidStats returns.
            float newSum = (float) (sum + revenue);
            if (Build.VERSION.SDK_INT < 26) {
                PrefsUtil.putFloat("ad_mediation_prefs", sumKey, newSum);
            } else {
                SharedPreferences.Editor editor = prefs.getPreferences(context).edit();
                editor.getClass();
                editor.putFloat(sumKey, newSum);
                editor.apply();
            }
        }
        // RevenueTracker receives every paid event, including zero amounts that the totals above
        // skip.
        float amount = (float) (value.getValueMicros() / 1E06);
        String currencyCode = value.getCurrencyCode();
        currencyCode.getClass();
        RevenueTracker.report(amount, currencyCode);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        // Forwards the Unity Ads token to the adapter's static handler with the signal listener
        // from second.
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) this.first, (MaxSignalCollectionListener) this.second, token);
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        // Forwards the earned reward to the adapter's static handler along with the string held in
        // second.
        GoogleMediationAdapter.a((GoogleMediationAdapter) this.first, (String) this.second, item);
    }

    @Override
    public Object then(Task task) {
        RequestDeduplicator tracker = (RequestDeduplicator) this.first;
        String key = (String) this.second;
        // Removes the key from tracker.pending while holding the tracker's own lock, and returns
        // the given task unchanged.
        synchronized (tracker) {
            tracker.pending.remove(key);
            return task;
        }
    }
}
