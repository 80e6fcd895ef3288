/*
 * Packs a deferred action and its untyped arguments into one Runnable, and run() switches on an
 * integer code to pick a branch. Each branch casts the fields to the types it expects, so a caller
 * must pass objects of exactly those types or the run fails with ClassCastException. There are two
 * constructor families. Those filling arg, arg2, arg3 and owner set caseId to -1 and dispatch on
 * kind. Those filling first, second and index set kind to -1 and dispatch on caseId through
 * runCase. Some branches build further DispatchRunnable2 instances; kind 7, for example, hands off
 * a kind-11 one.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzfp;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zziz;
import com.google.android.gms.measurement.internal.zzlb;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zznc;
import com.moloco.sdk.acm.db.MetricsDb_Impl;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result;
import kotlin.ResultKt;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.Ej;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import com.tonyodev.fetch2.Download;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Branch selector for run() when caseId is negative; the caseId constructors set it to -1, and
     * it is not read for them.
     */
    public final int kind;

    /**
     * Untyped payload for the kind branches; each branch casts arg, arg2, arg3 and owner to its
     * own types, so the constructor's argument order must match what the branch reads.
     */
    public final Object arg;

    public final Object arg2;

    public final Object arg3;

    public final Object owner;

    /**
     * Takes owner last and ignores alternate; unlike the owner-first constructor, the first
     * argument becomes arg here, so callers must keep this positional order. caseId is -1, so
     * run() uses the kind switch.
     */
    public DispatchRunnable2(Object a, Object arg2, Object arg3, Object owner, int kind, boolean alternate) {
        this.caseId = -1;
        this.first = null;
        this.index = 0;
        this.second = null;
        this.kind = kind;
        this.arg = a;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.owner = owner;
    }

    /**
     * Owner-first form, used by case 7 for its kind-11 runnable: owner is the client, arg the
     * event, arg2 the text and arg3 the callback, which is exactly what case 11 casts.
     */
    public DispatchRunnable2(Object owner, Object arg, Object arg2, Object arg3, int kind) {
        this.caseId = -1;
        this.first = null;
        this.index = 0;
        this.second = null;
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // A non-negative caseId means a caseId constructor built this object, and all kind-family
        // fields are null.
        if (this.caseId >= 0) {
            runCase();
            return;
        }
        // Stays null unless case 11 gets a reply from the service; it is declared outside the
        // switch so that case's finally block can read it.
        byte[] bytes = null;
        switch (kind) {
            case 0:
                CascadingPopup popup = ((SubmenuHoverListener) owner).parent;
                MenuItemImpl menuItemImpl = (MenuItemImpl) arg2;
                SubmenuEntry entry = (SubmenuEntry) arg;
                // Any submenu left open by an earlier hover is closed first, and closingSubmenu is
                // true only for the duration of that close call.
                if (entry != null) {
                    popup.closingSubmenu = true;
                    entry.menu.close(false);
                    popup.closingSubmenu = false;
                }
                // The hovered item's submenu opens only when the item is enabled and has a
                // submenu; otherwise this run only closes the old one.
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    ((androidx.appcompat.view.menu.MenuBuilder) arg3).performItemAction(menuItemImpl, null, 4);
                    return;
                }
                return;
            case 1:
                // Does nothing unless the future was cancelled. It holds tracker.pending while
                // taking fetchInstance.lock, so code taking both locks in the other order could
                // deadlock against this.
                FetchTracker tracker = (FetchTracker) owner;
                if (((java.util.concurrent.Future) arg).isCancelled()) {
                    synchronized (tracker.pending) {
                        FetchInstance fetchInstance = tracker.fetchInstance;
                        Object request = arg2;
                        boolean remove;
                        synchronized (fetchInstance.lock) {
                            remove = ((ArrayDeque) fetchInstance.queue).remove(request);
                        }
                        // The tracker entry is dropped only if the request was still queued; a
                        // request already taken from the queue keeps its entry.
                        if (remove) {
                            tracker.pending.remove((TrackEntry) arg3);
                        }
                    }
                    return;
                }
                return;
            case 2:
                String token = (String) arg2;
                Context context = (Context) arg;
                // The attempt event is tracked before the token check, so it is recorded even for
                // an empty or null token, which then skips registration.
                PushEventTracker.trackPushEvent(null, "push_reg_fcm_id");
                try {
                    if (!TextUtils.isEmpty(token)) {
                        PushRegistrar.register((PushRegistrar) owner, PushRegistrar.encodeToken(context, token), (String) arg3);
                    }
                    return;
                } catch (Exception e) {
                    PushEventTracker.trackPushEvent(null, "push_reg_fcm_id_fail");
                    e.printStackTrace();
                    return;
                }
            case 3:
                CancellableContinuation continuation = (CancellableContinuation) this.arg2;
                try {
                    // Removes the AdHelper.TWO_TYPE element from the coroutine context and blocks
                    // on the rest while the transaction body runs; any throw resumes the
                    // continuation with a failure Result instead of escaping run().
                    CoroutineUtils.blockOn(((CoroutineContext) this.arg).minusKey(AdHelper.TWO_TYPE), new TransactionBody(((MetricsDb_Impl) this.arg3), continuation, (SuspendTaskLambda) owner, null, 15));
                    return;
                } catch (Throwable th) {
                    continuation.resumeWith(ResultKt.createFailure(th));
                    return;
                }
            case 4:
                View view = (View) arg;
                // Sets up the insets animation for the view before the ValueAnimator held in owner
                // is started.
                InsetsAnimationDispatcher.startAnimation(view, (androidx.core.view.WindowInsetsAnimationCompat) arg2, (androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat) arg3);
                ((ValueAnimator) owner).start();
                return;
            case 5:
                SettableFuture settableFuture = (SettableFuture) arg3;
                UUID id = (UUID) arg;
                String uuid = id.toString();
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = ProgressUpdater.TAG;
                String valueOf = String.valueOf(id);
                androidx.work.Data progressData = (androidx.work.Data) this.arg2;
                logger.debug(tag, "Updating progress for " + valueOf + " (" + progressData + ")");
                ProgressUpdater updater = (ProgressUpdater) owner;
                // pool and workDatabase are the same object, so the transaction begun on pool is
                // the one marked successful and ended through workDatabase.
                androidx.room.RoomDatabase pool = updater.workDatabase;
                WorkDatabase workDatabase = updater.workDatabase;
                pool.beginTransaction();
                try {
                    androidx.work.impl.model.WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(uuid);
                    // A missing WorkSpec throws inside the transaction; the catch below logs it
                    // and fails settableFuture with it.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING. In every other state the update is ignored, but the future still
                    // succeeds.
                    if (workSpec.state == androidx.work.WorkInfo.State.RUNNING) {
                        // Inserts the progress row keyed by the work id within its own begin/end
                        // pair, nested inside the outer transaction.
                        androidx.work.impl.model.WorkProgress stringKeyPair = new androidx.work.impl.model.WorkProgress(uuid, progressData);
                        androidx.work.impl.model.WorkProgressDao progressQueries = workDatabase.workProgressDao();
                        androidx.room.RoomDatabase connectionPool = workDatabase;
                        connectionPool.assertNotSuspendingTransaction();
                        connectionPool.beginTransaction();
                        try {
                            progressQueries.insert(stringKeyPair);
                            connectionPool.setTransactionSuccessful();
                        } finally {
                            connectionPool.endTransaction();
                        }
                    } else {
                        androidx.work.Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                    }
                    // The future completes with null both when progress was stored and when it was
                    // ignored for a non-RUNNING state, so its result does not show which happened.
                    settableFuture.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    try {
                        androidx.work.Logger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", th);
                        settableFuture.setException(th);
                    } catch (Throwable th2) {
                        workDatabase.endTransaction();
                        throw th2;
                    }
                }
                workDatabase.endTransaction();
                return;
            case 6:
                // Launches with request code 0, so onActivityResult sees 0 for this launch; owner
                // supplies the map passed to the intent builder along with the package and service
                // names.
                String packageName = (String) this.arg2;
                String serviceName = (String) this.arg3;
                ((Activity) this.arg).startActivityForResult(LiveWallpaperIntent.buildIntent(packageName, serviceName, (Map) owner), 0);
                return;
            case 7:
                zzlb bundleClient = ((AppMeasurementDynamiteService) owner).b.m();
                zzdd bundleCallback = (zzdd) this.arg;
                zzbf bundleEvent = (zzbf) this.arg2;
                String bundleText = (String) this.arg3;
                bundleClient.Q();
                bundleClient.U();
                MeasurementHelper helper = bundleClient.P();
                // A non-zero result from the Play services availability check stops bundling, and
                // the callback gets an empty byte array at once. Otherwise the work continues in a
                // kind-11 runnable that carries the client, event, text and callback.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(((zzhj) helper.owner).b, 12451000) != 0) {
                    bundleClient.zzj().k.b("Not bundling data. Service unavailable or out of date");
                    bundleClient.P().deliverBytes(bundleCallback, new byte[0]);
                    return;
                }
                bundleClient.Z(new DispatchRunnable2(bundleClient, bundleEvent, bundleText, bundleCallback, 11));
                return;
            case 8:
                // Builds a ServiceTask like case 9 does, but passes an AtomicReference in place of
                // a callback and uses task code 4 rather than 3.
                zzlb uriClient = ((zziz) this.owner).c.m();
                AtomicReference atomicReference = (AtomicReference) this.arg;
                String firstText = (String) this.arg2;
                String secondText = (String) this.arg3;
                uriClient.Q();
                uriClient.U();
                uriClient.Z(new ServiceTask(uriClient, atomicReference, firstText, secondText, uriClient.j0(false), 4));
                return;
            case 9:
                // Passes the two strings first and the callback last to ServiceTask with code 3;
                // the argument order differs from case 8.
                zzlb dataClient = ((AppMeasurementDynamiteService) owner).b.m();
                zzdd dataCallback = (zzdd) this.arg;
                String dataFirst = (String) this.arg2;
                String dataSecond = (String) this.arg3;
                dataClient.Q();
                dataClient.U();
                dataClient.Z(new ServiceTask(dataClient, dataFirst, dataSecond, dataClient.j0(false), dataCallback, 3));
                return;
            case 10:
                // The whole step holds the reference's monitor, which notify() in finally
                // requires. The notify fires after a stored result, a missing service or a
                // RemoteException alike, so a thread waiting on this reference is woken in each
                // case.
                synchronized (((AtomicReference) this.arg)) {
                    try {
                        zzlb triggerClient = (zzlb) owner;
                        zzfp triggerService = triggerClient.f;
                        if (triggerService == null) {
                            triggerClient.zzj().h.b("Failed to get trigger URIs; not connected to service");
                        } else {
                            // Throws NullPointerException when arg2 is null; that is not a
                            // RemoteException, so it leaves run() after the finally notify.
                            Preconditions.checkNotNull((zzn) this.arg2);
                            ((AtomicReference) this.arg).set(triggerService.a((Bundle) this.arg3, (zzn) this.arg2));
                            ((zzlb) owner).i0();
                        }
                    } catch (RemoteException remoteError) {
                        ((zzlb) owner).zzj().h.c("Failed to get trigger URIs; remote exception", remoteError);
                    } finally {
                        ((AtomicReference) this.arg).notify();
                    }
                }
                return;
            case 11:
                zzdd sendCallback = (zzdd) this.arg3;
                zzlb sendClient = (zzlb) owner;
                try {
                    // With no service, or on a RemoteException, bytes stays null and the finally
                    // still hands that null to the callback. This differs from case 7, which sends
                    // an empty array.
                    zzfp sendService = sendClient.f;
                    if (sendService == null) {
                        sendClient.zzj().h.b("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bytes = sendService.B((zzbf) this.arg, (String) this.arg2);
                        sendClient.i0();
                    }
                } catch (RemoteException remoteError) {
                    sendClient.zzj().h.c("Failed to send event to the service to bundle", remoteError);
                } finally {
                    sendClient.P().deliverBytes(sendCallback, bytes);
                }
                return;
            case 12:
                zznc measurementManager = (zznc) ((ServiceBridge) owner).target;
                // checkNotNull throws rather than pass on a null event built from arg2, arg3, the
                // source "auto" and the current time.
                measurementManager.o(Preconditions.checkNotNull(measurementManager.W().d0((String) this.arg2, (Bundle) this.arg3, "auto", measurementManager.zzb().currentTimeMillis(), false)), (String) this.arg);
                return;
            default:
                HsdpClient hsdpClient = (HsdpClient) this.arg;
                String hsdpFirst = (String) this.arg2;
                String hsdpSecond = (String) this.arg3;
                Bundle bundle = (Bundle) owner;
                try {
                    // A null service makes this call do nothing, with no log.
                    RemoteCallbackService hsdpService = hsdpClient.binder.service;
                    if (hsdpService != null) {
                        String callerPackage = hsdpClient.context.getPackageName();
                        RemoteCallbackService callback = hsdpClient.callback;
                        zza proxy = (BinderProxy) hsdpService;
                        // The parcel is written in a fixed order: caller package, the two strings,
                        // the bundle, then the callback. Parcels are read back by position, so
                        // this order has to match the receiving side.
                        Parcel parcel = proxy.zza();
                        parcel.writeString(callerPackage);
                        parcel.writeString(hsdpFirst);
                        parcel.writeString(hsdpSecond);
                        zzc.zzc(parcel, bundle);
                        zzc.zzd(parcel, callback);
                        proxy.zzb(2, parcel);
                        return;
                    }
                    return;
                } catch (DeadObjectException deadError) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", deadError);
                    return;
                } catch (RemoteException remoteError) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.show", remoteError);
                    return;
                }
        }
    }

    /**
     * Fields for the caseId family; the kind constructors leave caseId at -1, first and second
     * null and index 0.
     */
    public final int caseId;
    public final Object first;
    public final int index;
    public final Object second;

    /**
     * Always routes to caseId 10. index holds the animation generation captured when the runnable
     * was built.
     */
    public DispatchRunnable2(int index, StatusBarView statusBar, View view){
        this.kind = -1;
        this.arg = null;
        this.arg2 = null;
        this.arg3 = null;
        this.owner = null;
        this.caseId = 10;
        this.index = index;
        this.first = statusBar;
        this.second = view;
    }

    /**
     * Fixed to caseId 4; the download argument is not stored.
     */
    public DispatchRunnable2(ListenerRegistry listenerRegistry, List list, int i, Download download){
        this.kind = -1;
        this.arg = null;
        this.arg2 = null;
        this.arg3 = null;
        this.owner = null;
        this.caseId = 4;
        this.first = listenerRegistry;
        this.second = list;
        this.index = i;
    }

    /**
     * This constructor and the next differ only in parameter order. Both store the given caseId
     * unchanged, and a value without its own branch in runCase reaches its default branch.
     */
    public DispatchRunnable2(Object first, Object second, int index, int caseId){
        this.kind = -1;
        this.arg = null;
        this.arg2 = null;
        this.arg3 = null;
        this.owner = null;
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    public DispatchRunnable2(Object first, int index, Object second, int caseId) {
        this.kind = -1;
        this.arg = null;
        this.arg2 = null;
        this.arg3 = null;
        this.owner = null;
        this.caseId = caseId;
        this. first = first;
        this.index = index;
        this.second = second;
    }

    /**
     * Counterpart of run() for the second constructor family: first, second and index are cast
     * according to the branch.
     */
    private void runCase() {
        androidx.activity.result.ActivityResultCallback absent = null;
        switch (this.caseId) {
            case 0:
                // An unknown request code drops the result. With a key but no registered callback,
                // the raw pending entry is replaced by the parsed value for later delivery. With a
                // callback, delivery happens only if the key is still in launchedKeys, and
                // removing it there allows one delivery per launch.
                ResultRegistry registry = (ResultRegistry) this.first;
                int requestCode = this.index;
                Object result = ((androidx.activity.result.contract.ActivityResultContract.SynchronousResult) this.second).getValue();
                String key = registry.requestCodeToKey.get(requestCode);
                if (key != null) {
                    CallbackAndContract entry = registry.keyToCallback.get(key);
                    if ((entry != null ? entry.callback : absent) == null) {
                        registry.pendingResults.remove(key);
                        registry.parsedPendingResults.put(key, result);
                        return;
                    }
                    androidx.activity.result.ActivityResultCallback callback = entry.callback;
                    callback.getClass();
                    if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(result);
                        return;
                    }
                    return;
                }
                return;
            // Reports a failed IntentSender launch as result code 0, Activity.RESULT_CANCELED, for
            // request code index, with the exception attached as an extra.
            case 1:
                ((ActivityResultRegistry) this.first).dispatchResult(this.index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.second));
                return;
            case 2:
                ((ScrollEventListener) this.first).onGreatestScrollPercentageIncreased(this.index, (Bundle) this.second);
                return;
            case 3:
                ((IndexedTarget) ((DelegatingAdapter) this.first).delegate).deliver(this.index, this.second);
                return;
            case 4: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                List list = (List) this.second;
                int code = this.index;
                list.getClass();

                if (code == 0) {
                    throw null;
                }
                synchronized (listenerRegistry.listeners) {
                    Iterator iterator = listenerRegistry.listeners.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            }
            case 5: {
                CopyOnWriteArraySet<ListenerHolder> holders = (CopyOnWriteArraySet<ListenerHolder>) this.first;
                int eventFlag = this.index;
                ListenerEvent event = (ListenerEvent) this.second;
                // A CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // inside event.invoke do not disturb this loop. Released holders are skipped, and
                // an eventFlag of -1 records no flag.
                for (ListenerHolder holder : holders) {
                    if (!holder.released) {
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag);
                        }
                        holder.needsIterationFinishedEvent = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
            case 6: {
                CopyOnWriteArraySet<ListenerEntry> holders = (CopyOnWriteArraySet<ListenerEntry>) this.first;
                int eventFlag = this.index;
                Invocable event = (Invocable) this.second;
                // Same pattern as case 5 for ListenerEntry: the flag is recorded unless it is -1,
                // and pendingFlush is set before the listener is called.
                for (ListenerEntry holder : holders) {
                    if (!holder.released) {
                        if (eventFlag != -1) {
                            holder.flagsBuilder.add(eventFlag);
                        }
                        holder.pendingFlush = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
            case 7: {
                CopyOnWriteArraySet<CallbackEntry> holders = (CopyOnWriteArraySet<CallbackEntry>) this.first;
                int eventFlag = this.index;
                ValueCallback event = (ValueCallback) this.second;
                // Same pattern again for CallbackEntry; each live holder is marked before its
                // listener receives the event.
                for (CallbackEntry holder : holders) {
                    if (!holder.released) {
                        if (eventFlag != -1) {
                            holder.flagsBuilder.add(eventFlag);
                        }
                        holder.pendingFlush = true;
                        event.invoke(holder.listener);
                    }
                }
                return;
            }
            case 8:
                MaxAdPlacer.b((MaxAdPlacer) this.first, this.index, (Collection) this.second);
                return;
            case 9:
                SdkProperties.d((InitializationListener) this.first, this.index, (String) this.second);
                return;
            case 10: {
                StatusBarView statusBar = (StatusBarView) this.first;
                View view = (View) this.second;
                // The transform is reset only if animationGeneration still equals the value
                // captured at construction; a runnable carrying any other value does nothing.
                if ((this.index == statusBar.animationGeneration)) {
                    StatusBarView.resetTransform(view);
                }
                return;
            }
            case 11:
                com.vungle.ads.internal.util.i.a((com.vungle.ads.internal.util.j) this.first, (Bitmap) this.second,this.index);
                return;
            case 12:
                com.inmobi.media.ib.a((Ej) this.first, (com.inmobi.media.ib) this.second,this.index);
                return;
            case 13:
                com.inmobi.media.t2.a((com.inmobi.media.t2) this.first, (Ej) this.second,this.index);
                return;
            case 14:
                com.applovin.impl.x2.m((AppLovinPostbackListener) this.first, (String) this.second,this.index);
                return;
            case 15:
                com.applovin.impl.x2.M((AppLovinAdRewardListener) this.first, (AppLovinAd) this.second,this.index);
                return;
            default:
                yads.yz2.a((CopyOnWriteArraySet) this.first, this.index, (yads.vz2) this.second);
                return;
        }
    }
}
