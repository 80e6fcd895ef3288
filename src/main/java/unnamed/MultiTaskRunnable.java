/*
 * Packs many unrelated deferred tasks into one Runnable: the type code picks a branch of run, and
 * target is the object that branch acts on. Constructors fix both fields, and each branch casts
 * target to the class it needs, so the pair must match or run throws ClassCastException. Branches
 * cover loader release, MRAID closing, service request callbacks, push message handling with image
 * downloads, toolbar menu rebuilding, service binding and unbinding, OMID activation, ad loading
 * and window resizing. Several branches catch and log their own exceptions instead of letting them
 * leave run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;
import com.google.android.material.textfield.TextInputLayout;
import com.iab.omid.library.appodeal.Omid;
import com.iab.omid.library.appodeal.adsession.Partner;
import com.elrotix.app.model.PushMsgContent;
import com.elrotix.app.model.PushMsgContentElroTixList;
import com.elrotix.app.model.PushMsgData;
import com.elrotix.app.model.PushMsgNotification;
import com.themekit.widgets.themes.R;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.TrackEventType;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch of run; codes 0 through 28 have their own cases, and any other value goes
     * to the service-disconnect default branch.
     */
    public final int type;
    /**
     * Held strongly except for type 27, where it is a WeakReference to the session.
     */
    public final Object target;

    public MultiTaskRunnable(AdLoadSession session) {
        this.type = 27;
        // The weak reference lets the session be collected while this task waits; run then finds
        // null and does nothing.
        this.target = new WeakReference<>(session);
    }

    /**
     * General form: the caller must pass a target whose class matches the branch for type i.
     */
    public MultiTaskRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Types 0 and 1 both just tell the release callback that the loader has been released.
            case 0:
                ((androidx.media3.exoplayer.upstream.Loader.ReleaseCallback) obj).onLoaderReleased();
                return;
            case 1:
                ((androidx.media3.exoplayer.upstream.Loader.ReleaseCallback) obj).onLoaderReleased();
                return;
            case 2:
                StateWatcher watcher = (StateWatcher) obj;
                // Refreshes only while the watcher is both active and in a pending state;
                // otherwise the task does nothing.
                if ((watcher.state instanceof PendingState) && watcher.active) {
                    watcher.refresh();
                    return;
                }
                return;
            case 3:
                // Closes an MRAID view according to its current state: a resized view is restored,
                // an expanded view is collapsed, and any other view is hidden if it allows that.
                MraidPresenter presenter = (MraidPresenter) obj;
                MraidView mraidView = presenter.mraidView;
                MraidViewState mraidViewState = mraidView.getMraidViewState();
                if (mraidViewState == MraidViewState.RESIZED) {
                    ViewPosition defaultPosition = mraidView.properties.defaultPosition;
                    // getClass serves as a null check, throwing NullPointerException before the
                    // position is applied if no default position is set.
                    defaultPosition.getClass();
                    MraidView.applyPosition(mraidView, defaultPosition, null);
                    mraidView.setViewState(MraidViewState.DEFAULT);
                    return;
                }
                if (mraidViewState == MraidViewState.EXPANDED) {
                    // Tears down the expanded container and clears the reference so a later close
                    // does not reuse it.
                    ViewGroup viewGroup = presenter.expandedContainer;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        ViewUtils.removeFromParent(viewGroup);
                    }
                    presenter.expandedContainer = null;
                    Activity hostActivity = presenter.findActivity();
                    if (hostActivity != null) {
                        Integer orientation = presenter.savedOrientation;
                        if (orientation != null) {
                            hostActivity.setRequestedOrientation(orientation.intValue());
                            // Clearing the saved orientation means it is restored at most once.
                            presenter.savedOrientation = null;
                        }
                    }
                    mraidView.collapse();
                    return;
                }
                // In any state other than resized or expanded, the view is hidden only when it
                // says it can, and the listener hears of it only if one is set.
                if (mraidView.canHide()) {
                    mraidView.setViewState(MraidViewState.HIDDEN);
                    MraidListener listener = presenter.listener;
                    if (listener != null) {
                        listener.onHide(presenter);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                DeferredTask.execute((DeferredTask) obj);
                return;
            case 5:
                ServiceRequest request = (ServiceRequest) obj;
                // Completion bookkeeping runs first, even for canceled requests; the callback is
                // then skipped if it is missing or the request is canceled.
                ServiceRequest.onServiceComplete(request);
                if (request.callback != null && !request.isCanceled()) {
                    // Any state other than Success goes to onError with errorResult.
                    if (request.currentState == ServiceRequestState.Success) {
                        request.callback.onSuccess(request.requestResult);
                        return;
                    } else {
                        request.callback.onError(request.errorResult);
                        return;
                    }
                }
                return;
            case 6:
                Bundle bundle = (Bundle) obj;
                // A missing trig_condition key reads as 0; failures from trigger are printed and
                // dropped.
                int trigCondition = bundle.getInt("trig_condition", 0);
                try {
                    PushNotifier.trigger(trigCondition);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                PushMsgData pushMsgData = (PushMsgData) obj;
                try {
                    // Compares against the last stored id, which defaults to 0 when none is
                    // stored; a match is reported as a duplicate and the message stops here.
                    long pubId = pushMsgData.getPubId();
                    if (pubId == PushSettings.store.getPreferences().getLong("last_msg_id", 0L)) {
                        Bundle duplicateBundle = new Bundle();
                        duplicateBundle.putString("push_id", String.valueOf(pubId));
                        AppContext.get();
                        PushEventTracker.trackPushEvent(duplicateBundle, "duplicate");
                        return;
                    }
                    // The id is stored before the time check, so a message later rejected for its
                    // time still counts as seen.
                    PrefsUtil.put(PushSettings.store.getPreferences(), "last_msg_id", pubId);
                    long currentTimeMillis = System.currentTimeMillis();
                    long startTime = AssetFileUtils.parseTimestamp(pushMsgData.getStartTime());
                    long endTime = AssetFileUtils.parseTimestamp(pushMsgData.getEndTime());
                    // Rejects a message whose window is over or reversed: with start 100 and end
                    // 50 the end precedes the start, and any current time past the end also fails.
                    if (currentTimeMillis > endTime || endTime < startTime) {
                        Bundle invalidTimeBundle = new Bundle();
                        invalidTimeBundle.putString("push_id", String.valueOf(pubId));
                        AppContext.get();
                        PushEventTracker.trackPushEvent(invalidTimeBundle, "invalid_time");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int msgPubId = pushMsgData.getPubId();
                int msgType = pushMsgData.getMsgType();
                PushMsgContent content = pushMsgData.getContent();
                if (content != null) {
                    List<PushMsgContentElroTixList> list = null;
                    try {
                        // If reading the list throws, list stays null and the filtering below is
                        // skipped.
                        list = content.getElroTixList();
                    } catch (Exception ignored) {
                    }
                    if (list != null) {
                        Iterator<PushMsgContentElroTixList> it = list.iterator();
                        while (it.hasNext()) {
                            PushMsgContentElroTixList next = it.next();
                            // Entries that fail verification are deleted and removed at once
                            // through the iterator, which keeps the list safe to change while
                            // walking it.
                            if (!next.verification()) {
                                next.delete();
                                it.remove();
                                continue;
                            }
                            String pkgname = next.getPkgname();
                            PackageManager packageManager = AppContext.get().getPackageManager();
                            try {
                                // Flag 1 is PackageManager.GET_ACTIVITIES; NameNotFoundException
                                // means the package is absent, and only such entries are kept.
                                packageManager.getPackageInfo(pkgname, 1);
                            } catch (PackageManager.NameNotFoundException notInstalled) {
                                continue;
                            }
                            // the target app is already installed, so the entry is dropped
                            next.delete();
                            it.remove();
                        }
                        list.isEmpty();
                    }
                    PushImages fetchInstance = new PushImages();
                    Context context = AppContext.get();
                    PushMsgNotification pushMsgNotification = content.getPushMsgNotification();
                    String pub_icon = pushMsgNotification.getPub_icon();
                    String pub_img_1 = pushMsgNotification.getPub_img_1();
                    String img2 = pushMsgNotification.getImg2();
                    String img3 = pushMsgNotification.getImg3();
                    String img4 = pushMsgNotification.getImg4();
                    String img5 = pushMsgNotification.getImg5();
                    String img6 = pushMsgNotification.getImg6();
                    String img7 = pushMsgNotification.getImg7();
                    try {
                        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                        // Integer.MIN_VALUE is Glide's marker for the original size, so each image
                        // is decoded at full size and shrunk below only if it is wider than the
                        // screen.
                        int originalSize = Integer.MIN_VALUE;
                        if (!TextUtils.isEmpty(pub_icon)) {
                            // get blocks until the download finishes, so this branch must run off
                            // the main thread.
                            Bitmap bitmap = com.bumptech.glide.Glide.with(context).asBitmap().load(pub_icon).submit(originalSize, originalSize).get();
                            if (bitmap != null) {
                                int width = bitmap.getWidth();
                                if (width > widthPixels) {
                                    // Scales to screen width while keeping the aspect ratio: a
                                    // 2160x1440 bitmap on a 1080-pixel-wide screen becomes 1080 by
                                    // 1440*1080/2160 = 720; the height is multiplied before
                                    // dividing to keep precision.
                                    bitmap = Bitmap.createScaledBitmap(bitmap, widthPixels, (bitmap.getHeight() * widthPixels) / width, true);
                                }
                                // Soft references let the system reclaim the bitmaps under memory
                                // pressure before the notification uses them.
                                fetchInstance.icon = new SoftReference<>(bitmap);
                            }
                        }
                        // Each further image follows the same load, scale and store steps as the
                        // icon, filling its own field.
                        if (!TextUtils.isEmpty(pub_img_1)) {
                            Bitmap bitmap2 = com.bumptech.glide.Glide.with(context).asBitmap().load(pub_img_1).submit(originalSize, originalSize).get();
                            if (bitmap2 != null) {
                                int width2 = bitmap2.getWidth();
                                if (width2 > widthPixels) {
                                    bitmap2 = Bitmap.createScaledBitmap(bitmap2, widthPixels, (bitmap2.getHeight() * widthPixels) / width2, true);
                                }
                                fetchInstance.image1 = new SoftReference<>(bitmap2);
                            }
                        }
                        if (!TextUtils.isEmpty(img2)) {
                            Bitmap bitmap3 = com.bumptech.glide.Glide.with(context).asBitmap().load(img2).submit(originalSize, originalSize).get();
                            if (bitmap3 != null) {
                                int width3 = bitmap3.getWidth();
                                if (width3 > widthPixels) {
                                    bitmap3 = Bitmap.createScaledBitmap(bitmap3, widthPixels, (bitmap3.getHeight() * widthPixels) / width3, true);
                                }
                                fetchInstance.image2 = new SoftReference<>(bitmap3);
                            }
                        }
                        if (!TextUtils.isEmpty(img3)) {
                            Bitmap bitmap4 = com.bumptech.glide.Glide.with(context).asBitmap().load(img3).submit(originalSize, originalSize).get();
                            if (bitmap4 != null) {
                                int width4 = bitmap4.getWidth();
                                if (width4 > widthPixels) {
                                    bitmap4 = Bitmap.createScaledBitmap(bitmap4, widthPixels, (bitmap4.getHeight() * widthPixels) / width4, true);
                                }
                                fetchInstance.image3 = new SoftReference<>(bitmap4);
                            }
                        }
                        if (!TextUtils.isEmpty(img4)) {
                            Bitmap bitmap5 = com.bumptech.glide.Glide.with(context).asBitmap().load(img4).submit(originalSize, originalSize).get();
                            if (bitmap5 != null) {
                                int width5 = bitmap5.getWidth();
                                if (width5 > widthPixels) {
                                    bitmap5 = Bitmap.createScaledBitmap(bitmap5, widthPixels, (bitmap5.getHeight() * widthPixels) / width5, true);
                                }
                                fetchInstance.image4 = new SoftReference<>(bitmap5);
                            }
                        }
                        if (!TextUtils.isEmpty(img5)) {
                            Bitmap bitmap6 = com.bumptech.glide.Glide.with(context).asBitmap().load(img5).submit(originalSize, originalSize).get();
                            if (bitmap6 != null) {
                                int width6 = bitmap6.getWidth();
                                if (width6 > widthPixels) {
                                    bitmap6 = Bitmap.createScaledBitmap(bitmap6, widthPixels, (bitmap6.getHeight() * widthPixels) / width6, true);
                                }
                                fetchInstance.image5 = new SoftReference<>(bitmap6);
                            }
                        }
                        if (!TextUtils.isEmpty(img6)) {
                            Bitmap bitmap7 = com.bumptech.glide.Glide.with(context).asBitmap().load(img6).submit(originalSize, originalSize).get();
                            if (bitmap7 != null) {
                                int width7 = bitmap7.getWidth();
                                if (width7 > widthPixels) {
                                    bitmap7 = Bitmap.createScaledBitmap(bitmap7, widthPixels, (widthPixels * bitmap7.getHeight()) / width7, true);
                                }
                                fetchInstance.image6 = new SoftReference<>(bitmap7);
                            }
                        }
                        if (!TextUtils.isEmpty(img7)) {
                            Bitmap bitmap8 = com.bumptech.glide.Glide.with(context).asBitmap().load(img7).submit(originalSize, originalSize).get();
                            if (bitmap8 != null) {
                                int width8 = bitmap8.getWidth();
                                if (width8 > widthPixels) {
                                    bitmap8 = Bitmap.createScaledBitmap(bitmap8, widthPixels, (bitmap8.getHeight() * widthPixels) / width8, true);
                                }
                                fetchInstance.image7 = new SoftReference<>(bitmap8);
                            }
                        }
                    } catch (Exception downloadError) {
                        downloadError.printStackTrace();
                        Bundle errorBundle = new Bundle();
                        errorBundle.putString("reason", "downloadImgRes exception, " + downloadError.getMessage());
                        AppContext.get();
                        PushEventTracker.trackPushEvent(errorBundle, "not_expected");
                    }
                    try {
                        // Sent even when some or all images are missing; any failure here is
                        // reported as not_expected with its message.
                        PushNotifier.notifyUserImmediately(AppContext.get(), msgPubId, msgType, content, fetchInstance);
                        return;
                    } catch (Exception notifyError) {
                        Bundle notifyErrorBundle = new Bundle();
                        notifyErrorBundle.putString("reason", "notifyUserImmediately exception: " + notifyError.getMessage());
                        AppContext.get();
                        PushEventTracker.trackPushEvent(notifyErrorBundle, "not_expected");
                        return;
                    }
                }
                // A message with no content goes no further than the id and time checks.
                return;
            case 8:
                ManagedRequest managedRequest = (ManagedRequest) obj;
                // Hands the request to its host to be attached.
                managedRequest.host.attach(managedRequest);
                return;
            case 9:
                androidx.appcompat.widget.SearchViewAccess.updateFocusedState((SearchView) obj);
                return;
            case 10:
                SqueezeBackAd squeezeBackAd = (SqueezeBackAd) obj;
                SqueezeBackAd.p(squeezeBackAd);
                NativeAdContainer squeezeBackAdView = SqueezeBackAd.i(squeezeBackAd);
                // Shows the click overlay and makes it take taps before the delayed task and
                // animation start.
                squeezeBackAdView.clickOverlay.setVisibility(View.VISIBLE);
                squeezeBackAdView.clickOverlay.setClickable(true);
                // Posts a SqueezeBackTask to run one second later.
                SqueezeBackAd.e(squeezeBackAd).postDelayed(new SqueezeBackTask(SqueezeBackAd.i(squeezeBackAd), 0), 1000);
                // Shrinks the view to 60% over 400 ms; the end listener is built with this
                // runnable and code 9.
                SqueezeBackAd.f(squeezeBackAd).animate().scaleX(0.6f).scaleY(0.6f).setDuration(400).setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator()).setListener(new AnimatorEndListener(this, 9)).start();
                return;
            case 11:
                androidx.recyclerview.widget.StaggeredGridLayoutManagerAccess.checkForGaps((StaggeredGridLayoutManager) obj);
                return;
            case 12:
                View view = ((TextInputLayout) obj).findViewById(com.google.android.material.R.id.text_input_end_icon);
                // Clicks the end icon in code; jumpDrawablesToCurrentState then skips its
                // pressed-state animation.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 13:
                ScheduledLoader loader = (ScheduledLoader) obj;
                if (!loader.cancelled.get()) {
                    loader.delegate.getClass();
                    throw null;
                }
                return;
            case 14:
                ((Toolbar) obj).showOverflowMenu();
                return;
            case 15:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) obj;
                Window.Callback windowCallback = menuHost.windowCallback;
                Menu menu = menuHost.getMenu();
                androidx.appcompat.view.menu.MenuBuilder dispatchingMenu;
                if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
                    dispatchingMenu = (androidx.appcompat.view.menu.MenuBuilder) menu;
                } else {
                    dispatchingMenu = null;
                }
                if (dispatchingMenu != null) {
                    // Item-change dispatch is paused so that clearing and refilling the menu sends
                    // one update instead of one per item.
                    dispatchingMenu.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // Feature id 0 is the options panel; if either callback refuses, the menu is
                    // cleared so no partial menu stays.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    // Runs in finally so dispatch resumes even if a callback throws.
                    if (dispatchingMenu != null) {
                        dispatchingMenu.startDispatchingItemsChanged();
                    }
                }
            case 16:
                ((Animatable) (Drawable) obj).start();
                return;
            case 17:
                LoadResultHandler resultHandler = (LoadResultHandler) obj;
                ((AdProcessCallback) ((CallbackHolder) (CallbackSource) resultHandler.source).callback).processLoadSuccess();
                return;
            case 18:
                FrameExtractor frameExtractor = (FrameExtractor) obj;
                frameExtractor.showFrame(frameExtractor.frame);
                return;
            case 19:
                DispatchRequest dispatchRequest = (DispatchRequest) obj;
                RequestDispatcher dispatchWrapper = dispatchRequest.wrapper;
                // Without a wrapper the request is dropped silently.
                if (dispatchWrapper != null) {
                    dispatchWrapper.dispatch(dispatchRequest);
                    return;
                }
                return;
            case 20:
                DispatchUpdate dispatchUpdate = (DispatchUpdate) obj;
                RequestDispatcher updateWrapper = dispatchUpdate.wrapper;
                // As with the request branch, no wrapper means no dispatch.
                if (updateWrapper != null) {
                    updateWrapper.dispatch(dispatchUpdate);
                    return;
                }
                return;
            case 21:
                try {
                    // Blocks until the future completes; a nonzero code, an execution failure and
                    // an interrupt are all only logged.
                    int resultCode = ((SessionResult) ((java.util.concurrent.Future) obj).get()).getResultCode();
                    if (resultCode != 0) {
                        Log.e("VideoView", "calling setSurface(null) was not successful. ResultCode: " + resultCode);
                        return;
                    }
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    Log.e("VideoView", "calling setSurface(null) was not successful.", e);
                    return;
                }
            case 22:
                ((ScrollStateOwner) obj).setScrollState(0);
                return;
            case 23:
                PagerLayout pager = (PagerLayout) obj;
                pager.setScrollState(0);
                pager.populate();
                return;
            case 24:
                ((TaskWrapper) obj).task.perform();
                return;
            case 25:
                // Binding happens while the connection's lock is held, so it cannot overlap other
                // code synchronized on the same lock.
                synchronized (((IgniteServiceConnection) obj).lock) {
                    Intent intent = new Intent();
                    intent.setClassName(((IgniteServiceConnection) obj).packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                    IgniteServiceConnection connection = (IgniteServiceConnection) obj;
                    Context context2 = connection.context;
                    // With no context the bind is skipped.
                    if (context2 != null) {
                        try {
                            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the remote service
                            // if it is not already running.
                            context2.bindService(intent, connection, 1);
                            return;
                        } catch (Throwable bindError) {
                            Object[] logArgs = {bindError};
                            com.fyber.inneractive.sdk.ignite.k igniteLogger = (com.fyber.inneractive.sdk.ignite.k) IgniteServices.defaultInstance.logger;
                            if (igniteLogger != null) {
                                igniteLogger.e("Failed to bind IgniteRemoteService", logArgs);
                            }
                            // A "Too many bind requests" failure is only logged; any other failure
                            // is also reported as a service-unavailable error.
                            if (bindError.getMessage() != null && bindError.getMessage().contains("Too many bind requests")) {
                                return;
                            }
                            IgniteServices.reportError(IgniteErrorType.ONE_DT_GENERAL_ERROR, ErrorFactory.create(bindError, IgniteErrorCode.IGNITE_SERVICE_UNAVAILABLE));
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 26:
                Context omidContext = (Context) obj;
                try {
                    // The isActive check limits activation to once; the partner and the activated
                    // flag are set only after activate returns.
                    if (!Omid.isActive()) {
                        Omid.activate(omidContext);
                        Omid.updateLastActivity();
                        OmidSession.partner = Partner.createPartner("Appodeal", "1.6.3");
                        OmidSession.activated.set(true);
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    Logger2.reportException(error);
                    return;
                }
            case 27:
                AdLoadSession session = (AdLoadSession) ((WeakReference) obj).get();
                if (session != null) {
                    // Records the start of InitLoading before posting the UI-thread work, so the
                    // event opens first.
                    session.tracker.eventStart(TrackEventType.InitLoading, null);
                    UiThread.run(new io.bidmachine.q(session));
                    return;
                }
                return;
            case 28:
                AdPhaseHost adPhaseHost = (AdPhaseHost) obj;
                Activity activity = (Activity) adPhaseHost.activity;
                View loadingView = (View) adPhaseHost.loadingView;
                if (loadingView != null) {
                    // In picture-in-picture mode the loading view is removed instead of resized.
                    if (activity.isInPictureInPictureMode()) {
                        adPhaseHost.removeLoadingView();
                        return;
                    } else {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                            // Without layout params nothing is updated.
                            if (layoutParams != null) {
                                // Height is the smaller of the dimension resource and 60% of the
                                // screen height: with a 2000-pixel screen and a 1400-pixel
                                // resource, min(1400, 1200) gives 1200.
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (DisplayUtils.getScreenHeight(activity) * 0.6f));
                                // Screens wider than 640 dp get a 640 dp width converted to
                                // pixels; narrower ones get -1, which is MATCH_PARENT.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = DisplayUtils.dpToPx(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }
                                ((WindowManager) adPhaseHost.windowManager).updateViewLayout(loadingView, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                                return;
                            }
                            return;
                        } catch (RuntimeException e) {
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                            return;
                        }
                    }
                } else {
                    return;
                }
            default:
                // Disconnect handling: releases the service binder if one is held, then marks the
                // manager unbound either way.
                ServiceConnectionManager source = ((ConnectionOwner) obj).manager;
                if (((IInterface) source.service) != null) {
                    // Level 4 is Log.INFO.
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    ((IInterface) source.service).asBinder().unlinkToDeath(source.deathRecipient, 0);
                    source.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    source.notifyDisconnected();
                }
                // Runs even when no service was held, so bound is false after every pass through
                // this branch.
                source.bound = false;
                return;
        }
    }

    /**
     * Type 17 keeps only the handler; the coordinator is not stored.
     */
    public MultiTaskRunnable(LoadCoordinator coordinator, LoadResultHandler handler) {
        this.type = 17;
        this.target = handler;
    }

    /**
     * Always type 13 with the loader as target; the int argument is ignored.
     */
    public MultiTaskRunnable(ScheduledLoader loader, int i) {
        this.type = 13;
        this.target = loader;
    }
}
