/*
 * Routes many unrelated callbacks through one class: each instance captures three untyped objects
 * and a mode number when it is built, and the callback that later fires casts those objects and,
 * where several cases exist, picks a branch by mode. Several branches feed one another: execute
 * builds a mode-17 instance and runs it inside a database transaction to store an event. Mode 18
 * reads stored events back from a cursor, and the default apply branch builds a dropped-event
 * report. In the download path, mode 5 of c builds a mode-6 instance whose default branch later
 * receives the enqueue result and forwards it to a handler.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAdEventCallback;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAdLoadCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.screenshot.impl.J;
import io.appmetrica.analytics.screenshot.impl.M;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Several implemented interfaces declare methods with the same short names (a, b, c, apply, then),
 * so the parameter list decides which method runs, and mode then decides the branch inside it.
 */
public final class CallbackDispatcher2 implements NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener, Continuation, CriticalSection, EventAcceptor, WorkCallback, SuccessContinuation, LifecycleListener, FunctionWithThrowable, androidx.media3.common.util.Consumer, com.applovin.impl.x4.a, ValueSupplier3, OnSuccessListener, TransactionWork, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.applovin.impl.w2.a, yads.xn, com.applovin.impl.x4.b, yads.yd4, com.tonyodev.fetch2core.Func {
    /**
     * Read only by methods that contain a switch; any mode that no case lists falls to that
     * method's default branch.
     */
    public final int mode;
    /**
     * The three captured objects have no fixed type: each branch casts them to what it expects, so
     * an instance built with the wrong mode or argument order fails with a ClassCastException only
     * when the callback fires.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CallbackDispatcher2(Object primary, Object secondary, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Overload told apart by a String second argument and an int in third place; despite the
     * different parameter order, the fields end up in the same slots as the first constructor.
     */
    public CallbackDispatcher2(Object primary, String secondary, int mode, Object tertiary) {
        this.mode = mode;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Mode is not consulted; the captured activity and callback are forwarded together with
        // the owning object.
        com.applovin.impl.privacy.cmp.a.b((com.applovin.impl.privacy.cmp.a) primary, (Activity) secondary,
                (com.applovin.impl.privacy.cmp.a.a_2) tertiary);
    }

    @Override
    public void a(Object value) {
        // Modes 13 and 14 pass the delivered String to different static handlers with their own
        // captured types; every other mode takes the default path and expects secondary to be a
        // String.
        switch (mode) {
            case 13:
                MediationServiceImpl.i((MediationServiceImpl) primary, (com.applovin.impl.c3) secondary,
                        (com.applovin.impl.mediation.ads.a.a_2) tertiary, (String) value);
                return;
            case 14:
                MediationServiceImpl.a((MediationServiceImpl) primary, (com.applovin.impl.mediation.h) secondary,
                        (com.applovin.impl.x4) tertiary, (String) value);
                return;
            default:
                yads.uy2.a((yads.uy2) primary, (String) secondary, (StringResultHandler) tertiary, (String) value);
                return;
        }
    }

    @Override
    public void a(com.applovin.impl.n2 n2, com.applovin.impl.v2 v2) {
        // Mode 23 expects a list-free argument set, while the default branch expects secondary to
        // be a List; both forward the two delivered values unchanged.
        switch (mode) {
            case 23:
                com.applovin.impl.p.a((com.applovin.impl.p) primary, (com.applovin.impl.sdk.l) secondary,
                        (com.applovin.impl.n) tertiary, n2, v2);
                return;
            default:
                com.applovin.impl.q.a((com.applovin.impl.q) primary, (List) secondary,
                        (com.applovin.impl.sdk.l) tertiary, n2, v2);
                return;
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Both the FormError captured at construction and the one delivered now are passed on, in
        // that order.
        com.applovin.impl.privacy.cmp.a.c((com.applovin.impl.privacy.cmp.a) primary,
                (com.applovin.impl.privacy.cmp.a.a_2) secondary, (FormError) tertiary, formError);
    }

    @Override
    public yads.wn a(Context context, yads.pn loadParams, yads.uo loadOptions) {
        // Returns whatever the static factory builds from the captured objects and the load
        // parameters; nothing is cached here.
        return yads.qn.a((yads.qn) primary, (yads.b9) secondary, (yads.qb3) tertiary, context, loadParams, loadOptions);
    }

    @Override
    public void a(boolean succeeded, Object firstValue, Object secondValue) {
        // The captured String is secondary but is passed after the listener held in tertiary, so
        // the argument order differs from the field order.
        com.applovin.impl.r8.b((com.applovin.impl.r8) primary, (AppLovinPostbackListener) tertiary, (String) secondary,
                succeeded, (String) firstValue, (String) secondValue);
    }

    @Override
    public void onSuccess(Object value) {
        // The delivered value is ignored; the config result is read from the captured task
        // instead, so that task must already be complete when this runs.
        RolloutSubscription subscription = (RolloutSubscription) primary;
        Task task = (Task) secondary;
        RolloutSubscriber subscriber = (RolloutSubscriber) tertiary;
        try {
            ConfigSnapshot result = (ConfigSnapshot) task.getResult();
            // A null result publishes nothing and the subscriber is not called.
            if (result != null) {
                // The snapshot is mapped to rollout state first and the subscriber is then run on
                // the subscription's executor rather than on the calling thread.
                RolloutState state = ((RolloutStateMapper) subscription.stateMapper).map(result);
                ((Executor) subscription.executor).execute(new SubscriberTask(subscriber, state, 1));
            }
            return;
        } catch (ConfigException e) {
            Log.w("FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
            return;
        }
    }

    @Override
    public Object apply(Object input) {
        // Taken once up front because both mode 17 and the default branch need the CACHE_FULL
        // status.
        PayloadStatus cacheFull = PayloadStatus.CACHE_FULL;
        switch (mode) {
            case 11:
                return J.a((M) primary, (J) secondary, (io.appmetrica.analytics.screenshot.impl.l) tertiary,
                        (ActivityManager) input);
            case 17:
                {
                    // Stores one event inside the transaction that passes in the SQLiteDatabase,
                    // and returns the new event row id, or -1 when the store is full.
                    EventDatabase store = (EventDatabase) primary;
                    EventRecord event = (EventRecord) secondary;
                    EncodedData payload = event.payload;
                    String transportName = event.transportName;
                    TransportContext context = (TransportContext) tertiary;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    Integer zero = 0;
                    // Size is page_size times page_count; for example 4096-byte pages and 1000
                    // pages give 4,096,000 bytes. These queries go through store.getDatabase()
                    // rather than the passed-in database.
                    long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long sizeBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    StoreConfig config = store.config;
                    Long eventId;
                    // At or over the limit nothing is inserted: one CACHE_FULL drop is recorded
                    // for this transport name and -1 is returned.
                    if (sizeBytes >= config.maxStorageBytes) {
                        store.recordDroppedEvent(1L, cacheFull, transportName);
                        eventId = -1L;
                    } else {
                        // Reuses the existing context row when one matches; otherwise inserts a
                        // new one with next_request_ms 0 and, only when extras exist, the extras
                        // as Base64 with default flags.
                        Long existingContextId = EventDatabase.findContextId(database, context);
                        long contextId;
                        if (existingContextId != null) {
                            contextId = existingContextId;
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("backend_name", context.backendName);
                            values.put("priority", Integer.valueOf(PriorityMapping.toInt(context.priority)));
                            values.put("next_request_ms", zero);
                            byte[] extras = context.extras;
                            if (extras != null) {
                                values.put("extras", Base64.encodeToString(extras, 0));
                            }
                            contextId = database.insert("transport_contexts", null, values);
                        }
                        int maxBlobSize = config.maxBlobBytesPerRow;
                        byte[] bytes = payload.bytes;
                        boolean inline;
                        // A payload exactly as long as the per-row limit still counts as inline;
                        // for a limit of 1000, a 1000-byte payload is inline and a 1001-byte one
                        // is not.
                        if (bytes.length <= maxBlobSize) {
                            inline = true;
                        } else {
                            inline = false;
                        }
                        ContentValues values = new ContentValues();
                        values.put("context_id", Long.valueOf(contextId));
                        values.put("transport_name", transportName);
                        values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                        values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                        values.put("payload_encoding", payload.encoding.name);
                        values.put("code", event.code);
                        values.put("num_attempts", zero);
                        values.put("inline", Boolean.valueOf(inline));
                        // A non-inline event row keeps an empty payload; its bytes are stored only
                        // as rows in event_payloads keyed by the new event id.
                        values.put("payload", inline ? bytes : new byte[0]);
                        long insertedId = database.insert("events", null, values);
                        if (!inline) {
                            // Payloads larger than one row are split into numbered chunks.
                            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                                byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize,
                                        Math.min(sequence * maxBlobSize, bytes.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(insertedId));
                                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                                chunkValues.put("bytes", chunk);
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // One event_metadata row is written per metadata entry, all tied to the
                        // inserted event id.
                        for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(insertedId));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        eventId = insertedId;
                    }
                    return eventId;
                }
            case 18:
                {
                    // Turns each cursor row into a StoredEvent for the captured context and
                    // appends it to the captured list. Columns used: 0 id, 1 transport name, 2
                    // event time, 3 uptime, 4 encoding, 5 inline payload, 6 code, 7 inline flag.
                    EventDatabase store = (EventDatabase) primary;
                    ArrayList events = (ArrayList) secondary;
                    TransportContext context = (TransportContext) tertiary;
                    Cursor cursor = (Cursor) input;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        int inlineFlag = cursor.getInt(7) != 0 ? 1 : 0;
                        EventRecordBuilder builder = new EventRecordBuilder();
                        builder.metadata = new HashMap<>();
                        String transportName = cursor.getString(1);
                        // A null transport name reports the error and breaks out of the loop, so
                        // later rows are skipped while events already added stay in the list.
                        if (transportName == null) {
                            ErrorHelper.reportNull("Null transportName");
                            break;
                        }
                        builder.transportName = transportName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (inlineFlag != 0) {
                            String encodingName = cursor.getString(4);
                            // A missing encoding name falls back to the store's default encoding.
                            DataEncoding encoding = encodingName == null ? EventDatabase.DEFAULT_ENCODING : new DataEncoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new EncodedData(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            DataEncoding encoding = encodingName == null ? EventDatabase.DEFAULT_ENCODING : new DataEncoding(encodingName);
                            // Chunks are fetched ordered by sequence_num, so concatenating them in
                            // cursor order rebuilds the payload as it was split on insert.
                            Cursor payloadCursor = store.getDatabase()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(id)}, null, null, "sequence_num");
                            byte[] bytes;
                            try {
                                ArrayList chunks = new ArrayList<>();
                                int totalLength = 0;
                                // First pass collects the chunks and sums their lengths, second
                                // pass copies them end to end; chunks of 1000, 1000 and 500 bytes
                                // give one 2500-byte array.
                                while (payloadCursor.moveToNext()) {
                                    byte[] blob = payloadCursor.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                bytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                // Closed in finally so the chunk cursor is released even if
                                // reading a blob throws.
                                payloadCursor.close();
                            }
                            builder.payload = new EncodedData(encoding, bytes);
                        }
                        // The code is set only when column 6 holds a value; a NULL leaves the
                        // builder's default.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        EventRecord event = builder.build();
                        events.add(new StoredEvent(id, context, event));
                    }
                    // Results reach the caller through the captured list, not the return value.
                    return null;
                }
            default:
                {
                    // Builds a report of dropped events: rows are grouped by source into the
                    // captured map, then window, storage use and namespace are added to the
                    // captured builder.
                    EventDatabase store = (EventDatabase) primary;
                    HashMap droppedBySource = (HashMap) secondary;
                    MetricsBuilder builder = (MetricsBuilder) tertiary;
                    ArrayList sourceMetrics = (ArrayList) builder.sourceMetrics;
                    Cursor cursor = (Cursor) input;
                    while (cursor.moveToNext()) {
                        String source = cursor.getString(0);
                        // Codes 1 to 6 map to specific statuses and 0 to REASON_UNKNOWN; any other
                        // code is logged and also treated as REASON_UNKNOWN.
                        int reasonCode = cursor.getInt(1);
                        PayloadStatus reason = PayloadStatus.REASON_UNKNOWN;
                        if (reasonCode != 0) {
                            if (reasonCode == 1) {
                                reason = PayloadStatus.MESSAGE_TOO_OLD;
                            } else if (reasonCode == 2) {
                                reason = cacheFull;
                            } else if (reasonCode == 3) {
                                reason = PayloadStatus.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == 4) {
                                reason = PayloadStatus.MAX_RETRIES_REACHED;
                            } else if (reasonCode == 5) {
                                reason = PayloadStatus.INVALID_PAYLOD;
                            } else if (reasonCode == 6) {
                                reason = PayloadStatus.SERVER_ERROR;
                            } else {
                                LogHelper.debugFormat(reasonCode, "SQLiteEventStore",
                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                            }
                        }
                        long count = cursor.getLong(2);
                        // Rows for the same source are collected into one list, so a source with
                        // two reasons yields one entry holding two counts.
                        if (!droppedBySource.containsKey(source)) {
                            droppedBySource.put(source, new ArrayList<>());
                        }
                        ((List) droppedBySource.get(source)).add(new DroppedEventCount(count, reason));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                        new ArrayList<>();
                        String key = (String) entry.getKey();
                        // Each source's list is wrapped read-only before it goes into the report.
                        List list = Collections.unmodifiableList((List) entry.getValue());
                        sourceMetrics.add(new SourceMetrics(key, list));
                    }
                    long time = store.clock.getTime();
                    // The report window comes from a separate transaction queried with the clock's
                    // current time.
                    builder.window = (ReportWindow) store.runInTransaction(new WindowQuery(time));
                    long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long sizeBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    // The reported limit comes from StoreConfig.DEFAULTS, so it can differ from
                    // the store's config.maxStorageBytes that mode 17 checks against.
                    long maxBytes = StoreConfig.DEFAULTS.maxStorageBytes;
                    StorageUsage usage = new StorageUsage(sizeBytes, maxBytes);
                    builder.globalMetrics = new GlobalUsage(usage);
                    builder.appNamespace = (String) store.namespaceSupplier.get();
                    return new ClientReport((ReportWindow) builder.window, Collections.unmodifiableList(sourceMetrics),
                            (GlobalUsage) builder.globalMetrics, (String) builder.appNamespace);
                }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (mode) {
            case 0:
                {
                    // Handles a loaded native ad: logs the result, sets or clears its paid-event
                    // listener, then hands the ad to the captured callback.
                    NativeAdLoader loader = (NativeAdLoader) primary;
                    AdMediationManager tracker = loader.tracker;
                    String adId = (String) secondary;
                    NativeAdCallback callback = (NativeAdCallback) tertiary;
                    String tag = loader.tag;
                    String message = "startLoadingAdmobNative onAdLoaded adId " + adId;
                    if (DebugFlags.enabled) {
                        Log.d(tag, message);
                    }
                    // The success is recorded against the loader's slot index before the callback
                    // runs.
                    tracker.logAdEvent(loader.slotIndex, "A_Native_Request_Result", "admob", "success", null);
                    PaidEventLogger revenueListener;
                    // A revenue listener is attached only when a banner coordinator exists;
                    // otherwise null is set, leaving the ad with no paid-event listener.
                    if (tracker.bannerCoordinator != null) {
                        String sourceName = AdLoaderBase.getAdSourceName(nativeAd.getResponseInfo());
                        revenueListener = new PaidEventLogger(sourceName, "Native");
                    } else {
                        revenueListener = null;
                    }
                    nativeAd.setOnPaidEventListener(revenueListener);
                    callback.onNativeAdReady(nativeAd);
                    return;
                }
            default:
                // Any mode other than 0 forwards the ad with the captured callbacks and activity.
                SqueezeBackAd.handleNativeAdLoaded((SqueezeBackAdEventCallback) primary, (Activity) secondary,
                        (SqueezeBackAdLoadCallback) tertiary, nativeAd);
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Mode is not consulted; logging happens only when DebugFlags.enabled is set.
        RewardSlot slot = (RewardSlot) primary;
        String adId = (String) secondary;
        AdCallback callback = (AdCallback) tertiary;
        String tag = slot.tag;
        String message = "onUserEarnedReward " + adId;
        if (DebugFlags.enabled) {
            Log.d(tag, message);
        }
        // The reward item's amount and type are not passed on; the callback is only told of the reward.
        callback.onRewarded();
    }

    @Override
    public Task then(Object value) {
        // Continuation run with the new token: saves it, notifies the owner when it changed, and
        // passes it on as a completed task.
        FirebaseMessaging messaging = (FirebaseMessaging) primary;
        String authorizedEntity = (String) secondary;
        TokenRecord previous = (TokenRecord) tertiary;
        String token = (String) value;
        TokenStore store = FirebaseMessaging.c(messaging.c);
        AppHandle app = (AppHandle) messaging.a;
        // The app handle is checked for being active before its name or persistence key is read.
        app.ensureActive();
        // The default app uses an empty key prefix; any other app uses its persistence key.
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String appVersion = messaging.i.getAppVersion();
        // Writes are serialized on the store object so concurrent token saves cannot interleave on
        // the same editor.
        synchronized (store) {
            // When encoding returns null the token is not saved, though the change check and
            // result below still run.
            String encoded = TokenRecord.encode(System.currentTimeMillis(), token, appVersion);
            if (encoded != null) {
                SharedPreferences.Editor editor = store.prefs.edit();
                // For the default app and entity 123 the key is |T|123|*; commit writes
                // synchronously before continuing.
                editor.putString(subtype + "|T|" + authorizedEntity + "|*", encoded);
                editor.commit();
            }
        }
        // The owner is told only when there was no previous record or the token differs from it.
        if (previous == null || !token.equals(previous.token)) {
            messaging.f(token);
        }
        return Tasks.forResult(token);
    }

    @Override
    public Object then(Task task) {
        // The delivered task is ignored; both branches inspect the two tasks captured at
        // construction, which must already be complete.
        switch (mode) {
            case 2:
                {
                    RealtimeConnection realtime = (RealtimeConnection) primary;
                    Task tokenTask = (Task) secondary;
                    Task installationIdTask = (Task) tertiary;
                    Task result;
                    // The token task is checked before the installation ID task, so when both
                    // failed only the token error is reported.
                    if (!tokenTask.isSuccessful()) {
                        result = Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                                tokenTask.getException()));
                    } else if (!installationIdTask.isSuccessful()) {
                        result = Tasks.forException(new ConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                                installationIdTask.getException()));
                    } else {
                        HttpURLConnection connection;
                        try {
                            URL url;
                            try {
                                url = new URL(realtime.buildUrl(realtime.namespace));
                            } catch (MalformedURLException e) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                                url = null;
                            }
                            connection = (HttpURLConnection) url.openConnection();
                            String token = ((AuthToken) tokenTask.getResult()).token;
                            // Headers are set from the installation ID and the token before the
                            // connection is returned unopened to the caller.
                            realtime.setRequestHeaders(connection, (String) installationIdTask.getResult(), token);
                        } catch (IOException e) {
                            // Any IOException while opening or configuring becomes a failed task
                            // instead of being thrown.
                            return Tasks.forException(new ConfigClientException("Failed to open HTTP stream connection", e));
                        }
                        result = Tasks.forResult(connection);
                    }
                    return result;
                }
            default:
                {
                    RemoteConfigClient client = (RemoteConfigClient) primary;
                    Task fetchedTask = (Task) secondary;
                    Task activeTask = (Task) tertiary;
                    Task result;
                    // A failed fetch or a null fetched snapshot yields FALSE without activating
                    // anything.
                    if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                        ConfigSnapshot fetched = (ConfigSnapshot) fetchedTask.getResult();
                        if (activeTask.isSuccessful()) {
                            ConfigSnapshot active = (ConfigSnapshot) activeTask.getResult();
                            // Matching fetch times mean the fetched config is already active, so
                            // FALSE is returned; if the active task failed, activation goes ahead.
                            if (active != null && fetched.fetchTime.equals(active.fetchTime)) {
                                return Tasks.forResult(Boolean.FALSE);
                            }
                        }
                        // The fetched snapshot is stored as active, and the continuation runs on
                        // the client's executor once that write completes.
                        result = client.activeStore.put(fetched).continueWith(client.executor, new ActivationContinuation(client));
                    } else {
                        result = Tasks.forResult(Boolean.FALSE);
                    }
                    return result;
                }
        }
    }

    /**
     * Mode is not consulted; the captured source and callback are handed to the presenter when the
     * ad finishes.
     */
    @Override
    public void onAdFinished() {
        ((SourcePresenter) primary).finishSource((SourceBrief) secondary, (SourceCallback) tertiary);
    }

    @Override
    public void accept(Object listener) {
        // Each listener receives the dispatcher's window index together with the captured period
        // and load data.
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) primary;
        PeriodId periodId = (PeriodId) secondary;
        LoadData loadData = (LoadData) tertiary;
        ((MediaEventListener) listener).onMediaEvent(dispatcher.windowIndex, periodId, loadData);
    }

    @Override
    public com.google.common.collect.ImmutableList b(int rendererIndex, androidx.media3.common.TrackGroup group, int[] supports) {
        // Builds one TrackOption per track in the group, pairing track i with supports[i]; a group
        // of 3 tracks yields options for indices 0, 1 and 2.
        TrackSelectionParams params = (TrackSelectionParams) primary;
        String firstText = (String) secondary;
        String secondText = (String) tertiary;
        com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();
        // supports must be at least group.length long, since it is indexed in step with the
        // tracks.
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackOption(rendererIndex, group, index, params, supports[index], firstText, secondText));
        }
        return builder.build();
    }

    @Override
    public void c(Object result) {
        switch (mode) {
            case 5:
                {
                    // Decides from the current download list whether the captured request can
                    // start: a matching entry ends the check, any other entry blocks it, and an
                    // empty list starts it.
                    Request request = (Request) primary;
                    DownloadListener callback = (DownloadListener) tertiary;
                    String taskId = (String) secondary;
                    List list = (List) result;
                    String message = "getDownloads downloadList " + list.size();
                    if (DebugFlags.enabled) {
                        Log.d("ly2", message);
                    }
                    for (Download download : (List<Download>) list) {
                        // A download matches only when its b equals request.n and its d and e
                        // equal request.l and request.m.
                        if (((DownloadInfo) download).b != request.n) {
                            continue;
                        }
                        DownloadInfo info = (DownloadInfo) download;
                        if (!Intrinsics.areEqual(info.d, request.l) || !Intrinsics.areEqual(info.e, request.m)) {
                            continue;
                        }
                        // When k is 5 the request is reported completed and its entry removed; any
                        // other k reports Blocked. Only the first match is handled, because of the
                        // return below.
                        if (info.k == 5) {
                            String completedMessage = "onCompleted id: " + info.b + ", downloaded before";
                            if (DebugFlags.enabled) {
                                Log.d("ly2", completedMessage);
                            }
                            callback.onDownloadCompleted(taskId);
                            FetchHandle fetch = FetchDownloader.fetch;
                            if (fetch == null) {
                                // An unset fetch throws here, after the completion callback has
                                // already been called.
                                Intrinsics.throwUninitializedPropertyAccessException("fetch");
                                throw null;
                            }
                            fetch.remove(info.b);
                        } else {
                            if (DebugFlags.enabled) {
                                Log.d("ly2", "Already in download queue");
                            }
                            callback.onDownloadFailed(taskId, "Blocked");
                        }
                        return;
                    }
                    // Any download that did not match still blocks the request; only an empty list
                    // lets it start.
                    if (!((Collection) list).isEmpty()) {
                        if (DebugFlags.enabled) {
                            Log.d("ly2", "Something is downloading, please wait");
                        }
                        callback.onDownloadFailed(taskId, "Blocked");
                    } else {
                        String startMessage = "Start downloading request.id = " + request.n + ", taskId " + taskId;
                        if (DebugFlags.enabled) {
                            Log.d("ly2", startMessage);
                        }
                        // The task id is recorded against request.n before enqueueing, so later
                        // download events can be mapped back to it.
                        FetchDownloader.pendingRequests.put(request.n, taskId);
                        FetchHandle fetch = FetchDownloader.fetch;
                        if (fetch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fetch");
                            throw null;
                        }
                        DownloadListener2 listener = new DownloadListener2(request, callback);
                        // The listener is registered by posting to the fetch lifecycle under its
                        // lock, before the enqueue is posted.
                        synchronized (fetch.lock) {
                            fetch.lifecycle.post(new ListenerTask(fetch, listener, 0));
                        }
                        FetchHandle enqueueFetch = FetchDownloader.fetch;
                        if (enqueueFetch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fetch");
                            throw null;
                        }
                        EnqueueCallback successCallback = new EnqueueCallback(28);
                        EnqueueCallback errorCallback = new EnqueueCallback(29);
                        List requests = Collections.singletonList(request);
                        // Mode 6 is not listed in this switch, so the enqueue result is handled by
                        // the default branch below.
                        CallbackDispatcher2 resultHandler = new CallbackDispatcher2(enqueueFetch, errorCallback, successCallback, 6);
                        synchronized (enqueueFetch.lock) {
                            enqueueFetch.lifecycle.post(new EnqueueTask(requests, enqueueFetch, errorCallback, resultHandler, 4));
                        }
                    }
                    return;
                }
            default:
                {
                    // Reports an enqueue result on the fetch handler: only the first result is
                    // inspected, and an empty list goes to the error callback.
                    FetchHandle fetch = (FetchHandle) primary;
                    EnqueueCallback errorCallback = (EnqueueCallback) secondary;
                    EnqueueCallback successCallback = (EnqueueCallback) tertiary;
                    List list = (List) result;
                    Handler handler = fetch.handler;
                    if (!((Collection) list).isEmpty()) {
                        EnqueueResult first = (EnqueueResult) list.get(0);
                        // Any error other than NONE on the first result goes to the error
                        // callback; NONE goes to the success callback.
                        if (first.error != com.tonyodev.fetch2.Error.NONE) {
                            handler.post(new ResultRunnable(25, errorCallback, first));
                        } else {
                            handler.post(new ResultRunnable(26, successCallback, first));
                        }
                    } else {
                        handler.post(new CallbackRunnable(errorCallback, 19));
                    }
                    return;
                }
        }
    }

    @Override
    public Object execute() {
        // Stores the event through a mode-17 instance and then schedules an upload for its
        // context; the return value is always null.
        EventPersister persister = (EventPersister) primary;
        TransportContext context = (TransportContext) secondary;
        EventRecord event = (EventRecord) tertiary;
        EventDatabase store = persister.store;
        Priority priority = context.priority;
        String transportName = event.transportName;
        String backendName = context.backendName;
        String tag = LogHelper.makeTag("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
        }
        // The insert runs inside the store's transaction; a full store leaves the event unsaved,
        // but the upload below is still scheduled.
        store.runInTransaction(new CallbackDispatcher2(store, event, context, 17));
        persister.scheduler.scheduleUpload(context, 1, false);
        return null;
    }

    @Override
    public Object get() {
        // Builds the upgrade message from the three versions' string forms; nothing is logged
        // here, the string is only returned.
        VersionInfo previousVersion = (VersionInfo) primary;
        VersionInfo currentVersion = (VersionInfo) secondary;
        VersionInfo lastMaxVersion = (VersionInfo) tertiary;
        return "Upgrade detected: " + previousVersion + " -> " + currentVersion + ", last max version: " + lastMaxVersion;
    }
}
