package unnamed;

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

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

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

/**
 * One Runnable serving many unrelated jobs chosen by kind. What owner, arg, arg2 and arg3 hold
 * depends entirely on kind, and each case casts them, so a mismatched combination throws
 * ClassCastException.
 */
public final class DispatchRunnable2 implements Runnable {

    public final int kind;

    public final Object arg;

    public final Object arg2;

    public final Object arg3;

    public final Object owner;

    /**
     * Parameter order differs from the other constructor: here the first value becomes arg and the
     * fourth becomes owner.
     */
    public DispatchRunnable2(Object a, Object arg2, Object arg3, Object owner, int kind, boolean alternate) {
        this.kind = kind;
        this.arg = a;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.owner = owner;
    }

    public DispatchRunnable2(Object owner, Object arg, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Used only by kind 11. It stays null when there is no service or the call fails, and null
        // is then delivered.
        byte[] bytes = null;
        switch (kind) {
            case 0:
                CascadingPopup popup = (CascadingPopup) ((AdLoadingBinding) owner).parent;
                MenuItemImpl menuItemImpl = (MenuItemImpl) arg2;
                SubmenuEntry entry = (SubmenuEntry) arg;
                if (entry != null) {
                    // The flag is true only while close(false) runs, so code reacting to that
                    // close can tell it apart from others.
                    popup.closingSubmenu = true;
                    entry.menu.close(false);
                    popup.closingSubmenu = false;
                }
                // The item action runs only for enabled items that have a submenu.
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    ((MenuModel) arg3).performItemAction(menuItemImpl, null, 4);
                    return;
                }
                return;
            case 1:
                FetchTracker tracker = (FetchTracker) owner;
                // Cleanup happens only when the tracked future ended in the cancelled state.
                if (((TrackedFuture) arg).state instanceof CancelledState) {
                    // Lock order is tracker.pending, then fetchInstance.lock. Other code taking
                    // both must use the same order to avoid deadlock.
                    synchronized (tracker.pending) {
                        FetchInstance fetchInstance = tracker.fetchInstance;
                        FetchRequest request = (FetchRequest) arg2;
                        boolean remove;
                        synchronized (fetchInstance.lock) {
                            remove = ((ArrayDeque) fetchInstance.queue).remove(request);
                        }
                        // The tracking entry is dropped only if the request was still queued. A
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
                // Recorded before the token is checked, so empty tokens are counted too.
                // Exceptions from encoding or registering are recorded as failures and do not
                // leave run().
                PushEventTracker.trackPushEvent(null, "push_reg_fcm_id");
                try {
                    if (!TextUtils.isEmpty(token)) {
                        PushRegistrar.register((PushRegistrar) owner, MathUtil.encodeToken(context, token), (String) arg3);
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
                    // Anything thrown, including from blockOn itself, goes to the continuation
                    // instead of escaping run().
                    CoroutineUtils.blockOn(((CoroutineContext) this.arg).minusKey(AdHelper.TWO_TYPE), new CoroutineTask2(((MetricsDb_Impl) this.arg3), continuation, (SuspendTaskLambda) owner, null, 15));
                    return;
                } catch (Throwable th) {
                    continuation.a(th);
                    return;
                }
            case 4:
                View view = (View) arg;
                // The animation is set up before the animator starts.
                InsetsAnimationDispatcher.startAnimation(view, (ChangeContext) arg2, (MultiHolder) arg3);
                ((ValueAnimator) owner).start();
                return;
            case 5:
                SettableFuture settableFuture = (SettableFuture) arg3;
                UUID id = (UUID) arg;
                String uuid = id.toString();
                MediaSource logger = MediaSource.get();
                String tag = ProgressUpdater.TAG;
                String valueOf = String.valueOf(id);
                ProgressData progressData = (ProgressData) this.arg2;
                logger.debug(tag, "Updating progress for " + valueOf + " (" + progressData + ")");
                ProgressUpdater updater = (ProgressUpdater) owner;
                ConnectionPool pool = updater.workDatabase;
                WorkDatabase workDatabase = updater.workDatabase;
                // pool and workDatabase are the same object, so this one transaction covers both
                // the lookup and the insert.
                pool.beginTransaction();
                try {
                    WorkSpecRecord workSpec = ((WorkSpecQueries) workDatabase.workSpecDao()).getWorkSpec(uuid);
                    if (workSpec == null) {
                        // Thrown inside the try, so it fails the future through the catch below
                        // rather than escaping run().
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only for state 2, which the warning below reports as
                    // RUNNING. In every other state the update is ignored, but the future still
                    // succeeds.
                    if (workSpec.state == 2) {
                        StringKeyPair stringKeyPair = new StringKeyPair(uuid, progressData);
                        ProgressQueries progressQueries = (ProgressQueries) workDatabase.workProgressDao();
                        ConnectionPool connectionPool = (WorkDatabase_Impl) progressQueries.database;
                        connectionPool.assertNotSuspendingTransaction();
                        connectionPool.beginTransaction();
                        try {
                            ((EntityInserter) progressQueries.insertAdapter).insert(stringKeyPair);
                            connectionPool.setTransactionSuccessful();
                        } finally {
                            connectionPool.endTransaction();
                        }
                    } else {
                        MediaSource.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + uuid + ") is not in a RUNNING state.");
                    }
                    settableFuture.h(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    // On the normal and caught paths, endTransaction runs once, after the catch.
                    // Here it runs only if logging or failing the future throws, and that error is
                    // rethrown.
                    try {
                        MediaSource.get().error(ProgressUpdater.TAG, "Error updating Worker progress", th);
                        settableFuture.i(th);
                    } catch (Throwable th2) {
                        workDatabase.endTransaction();
                        throw th2;
                    }
                }
                workDatabase.endTransaction();
                return;
            case 6:
                String packageName = (String) this.arg2;
                String serviceName = (String) this.arg3;
                ((Activity) this.arg).startActivityForResult(WidgetSettings.buildIntent(packageName, serviceName, (Map) owner), 0);
                return;
            case 7:
                zzlb bundleClient = ((AppMeasurementDynamiteService) owner).b.m();
                zzdd bundleCallback = (zzdd) this.arg;
                zzbf bundleEvent = (zzbf) this.arg2;
                String bundleText = (String) this.arg3;
                bundleClient.Q();
                bundleClient.U();
                MeasurementHelper helper = bundleClient.P();
                // Any result other than 0 skips bundling. The callback then gets an empty array,
                // not null.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(((zzhj) helper.owner).b, 12451000) != 0) {
                    bundleClient.zzj().k.b("Not bundling data. Service unavailable or out of date");
                    bundleClient.P().deliverBytes(bundleCallback, new byte[0]);
                    return;
                }
                // Hands off to kind 11 with the arguments reordered: event, text, callback, with
                // the client as owner.
                bundleClient.Z(new DispatchRunnable2(bundleClient, bundleEvent, bundleText, bundleCallback, 11));
                return;
            case 8:
                zzlb uriClient = ((zzhj) ((zziz) this.owner).c).m();
                AtomicReference atomicReference = (AtomicReference) this.arg;
                String firstText = (String) this.arg2;
                String secondText = (String) this.arg3;
                uriClient.Q();
                uriClient.U();
                uriClient.Z(new ServiceTask(uriClient, atomicReference, firstText, secondText, uriClient.j0(false), 4));
                return;
            case 9:
                zzlb dataClient = ((AppMeasurementDynamiteService) owner).b.m();
                zzdd dataCallback = (zzdd) this.arg;
                String dataFirst = (String) this.arg2;
                String dataSecond = (String) this.arg3;
                dataClient.Q();
                dataClient.U();
                dataClient.Z(new ServiceTask(dataClient, dataFirst, dataSecond, dataClient.j0(false), dataCallback, 3));
                return;
            case 10:
                // Callers wait on this reference. The finally notify wakes a waiter on every path;
                // the value stays unchanged when there is no service or the remote call fails.
                synchronized (((AtomicReference) this.arg)) {
                    try {
                        zzlb triggerClient = (zzlb) owner;
                        zzfp triggerService = triggerClient.f;
                        if (triggerService == null) {
                            triggerClient.zzj().h.b("Failed to get trigger URIs; not connected to service");
                        } else {
                            // A null argument throws here. That escapes the RemoteException catch,
                            // but the notify in finally still runs.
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
                    // Runs on every path, so the callback always gets a result, null when nothing
                    // was produced.
                    sendClient.P().deliverBytes(sendCallback, bytes);
                }
                return;
            case 12:
                zznc measurementManager = (zznc) ((ServiceBridge) owner).target;
                // Logged with origin "auto" and the current time. A null result from building the
                // event throws before it is passed on.
                measurementManager.o(Preconditions.checkNotNull(measurementManager.W().d0((String) this.arg2, (Bundle) this.arg3, "auto", measurementManager.zzb().currentTimeMillis(), false)), (String) this.arg);
                return;
            // Every kind not listed above ends here. Nothing is sent when the service is not
            // bound.
            default:
                HsdpClient hsdpClient = (HsdpClient) this.arg;
                String hsdpFirst = (String) this.arg2;
                String hsdpSecond = (String) this.arg3;
                Bundle bundle = (Bundle) owner;
                try {
                    HsdpService hsdpService = (HsdpService) hsdpClient.binder.service;
                    if (hsdpService != null) {
                        String callerPackage = hsdpClient.context.getPackageName();
                        HsdpCallback callback = hsdpClient.callback;
                        zza proxy = (HsdpServiceProxy) hsdpService;
                        // Write order is package, the two strings, bundle, then callback. The
                        // receiving side reads them in this order.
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
}
