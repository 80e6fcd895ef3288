/*
 * Runs thirty small bodies from one SuspendLambda class. Labels 0 to 28 each have a branch, and
 * any other label, such as the 29 that create gives the default, falls to the default branch.
 * invoke treats the instance it is called on as a template: create builds a fresh copy carrying
 * over the label, receiver and argument, and the copy's invokeSuspend runs once with Unit. No
 * branch suspends, so each body runs to its end in that one call and returns Unit, a computed
 * value or null. The bodies finish coin unlocks, show downloaded or loaded data in view bindings,
 * compress images, save screenshots, read video metadata, parse the install referrer, finish a
 * remote-config fetch and run blocking code from coroutines, and any throwable leaves through
 * rethrow unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.model.ResultData;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.ThemeInstallDisplayOrderConfig;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView;
import com.live.wallpaper.theme.background.launcher.free.view.TestResReportView;
import com.elbelix.plugin.views.LoadingIndicatorView;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.Lifecycle;

// One suspend lambda class shared by many call sites; "label" selects which body runs.
public final class ActivityActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in invoke, create and invokeSuspend. create passes it unchanged to the
     * copy, except that the default branch builds its copy with 29, which then falls to the
     * default body again.
     */
    public final int label;
    /**
     * First input of a body, such as the activity, fragment, task or scope it acts on. It is not
     * final because create assigns it after construction for labels 7, 8, 17, 20 and 21, whose
     * receiver is the object handed to invoke rather than one captured earlier.
     */
    public Object receiver;
    /**
     * Second input, fixed at construction: the view to re-enable after an unlock, loaded data to
     * show, a file, Uri or bitmap to process, or, for labels 7 and 17, the function to run. Each
     * body casts it to the type it expects, so a label paired with the wrong argument type fails
     * with ClassCastException.
     */
    public final Object argument;

    /**
     * Each call makes a fresh instance through create and runs its body once with Unit. Labels 4,
     * 7, 13, 15, 17, 21 and 27 return the body's result, and the rest return Unit. Labels 20 and
     * 21 take PreferenceMap and Token instead of a scope.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch has the same shape: the label and inputs of this instance are copied into a
        // new instance by create, and the new instance's body runs. The cast of the first argument
        // throws ClassCastException if a caller passes a type other than the one named for that
        // label.
        switch (this.label) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine2 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine3 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine4 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 4:
                Unit unit5 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine5 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                // Returning invokeSuspend's value is what lets label 4 hand back its list of icon
                // paths; branches that return unit discard whatever the body produced.
                return activityActionCoroutine5.invokeSuspend(unit5);
            case 5:
                Unit unit6 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine6 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 6:
                Unit unit7 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine7 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 7:
                Unit unit8 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine8 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                return activityActionCoroutine8.invokeSuspend(unit8);
            case 8:
                Unit unit9 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine9 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine9.invokeSuspend(unit9);
                return unit9;
            case 9:
                Unit unit10 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine10 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine10.invokeSuspend(unit10);
                return unit10;
            case 10:
                Unit unit11 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine11 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine11.invokeSuspend(unit11);
                return unit11;
            case 11:
                Unit unit12 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine12 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine12.invokeSuspend(unit12);
                return unit12;
            case 12:
                Unit unit13 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine13 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine13.invokeSuspend(unit13);
                return unit13;
            case 13:
                Unit unit14 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine14 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                return activityActionCoroutine14.invokeSuspend(unit14);
            case 14:
                Unit unit15 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine15 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine15.invokeSuspend(unit15);
                return unit15;
            case 15:
                Unit unit16 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine16 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                return activityActionCoroutine16.invokeSuspend(unit16);
            case 16:
                Unit unit17 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine17 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine17.invokeSuspend(unit17);
                return unit17;
            case 17:
                Unit unit18 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine18 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                return activityActionCoroutine18.invokeSuspend(unit18);
            case 18:
                Unit unit19 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine19 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine19.invokeSuspend(unit19);
                return unit19;
            case 19:
                Unit unit20 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine20 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine20.invokeSuspend(unit20);
                return unit20;
            case 20:
                Unit unit21 = Unit.INSTANCE;
                // Label 20's copy takes the PreferenceMap as its receiver, and its body writes the
                // stored string into that map.
                ActivityActionCoroutine activityActionCoroutine21 = (ActivityActionCoroutine) create((PreferenceMap) object, (Continuation) object2);
                activityActionCoroutine21.invokeSuspend(unit21);
                return unit21;
            case 21:
                Unit unit22 = Unit.INSTANCE;
                // Label 21's copy takes the current Token as its receiver, and the Boolean
                // produced by the body is returned to the caller.
                ActivityActionCoroutine activityActionCoroutine22 = (ActivityActionCoroutine) create((Token) object, (Continuation) object2);
                return activityActionCoroutine22.invokeSuspend(unit22);
            case 22:
                Unit unit23 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine23 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine23.invokeSuspend(unit23);
                return unit23;
            case 23:
                Unit unit24 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine24 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine24.invokeSuspend(unit24);
                return unit24;
            case 24:
                Unit unit25 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine25 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine25.invokeSuspend(unit25);
                return unit25;
            case 25:
                Unit unit26 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine26 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine26.invokeSuspend(unit26);
                return unit26;
            case 26:
                Unit unit27 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine27 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine27.invokeSuspend(unit27);
                return unit27;
            case 27:
                Unit unit28 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine28 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                return activityActionCoroutine28.invokeSuspend(unit28);
            case 28:
                Unit unit29 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine29 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine29.invokeSuspend(unit29);
                return unit29;
            // Any label outside 0 to 28 lands here, matching the default branches of create and
            // invokeSuspend.
            default:
                Unit unit30 = Unit.INSTANCE;
                ActivityActionCoroutine activityActionCoroutine30 = (ActivityActionCoroutine) create((CoroutineScope) object, (Continuation) object2);
                activityActionCoroutine30.invokeSuspend(unit30);
                return unit30;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // All bodies share this try, so every throwable, including checked ones such as an
        // IOException from the screenshot file in label 18, is passed upward unchanged through
        // rethrow.
        try {
            switch (this.label) {
                case 0:
                    Intrinsics.throwOnFailure(object);
                    try {
                        // Label 0 runs when a remote-config fetch task has finished: receiver is
                        // the finished Task and argument is the manager that started the fetch.
                        Task task = (Task) this.receiver;
                        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.argument;
                        String str = "FirebaseRemoteConfigManager";
                        // The diagnostic line is built only with debug logging on; a task with no
                        // exception prints "exception=null".
                        if (DebugConfig.debugLogging) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("fetchStateFromRemote: complete success=");
                            sb.append(task.isSuccessful());
                            sb.append(", exception=");
                            Exception exception = task.getException();
                            String message = null;
                            if (exception != null) {
                                message = exception.getMessage();
                            }
                            sb.append(message);
                            sb.append(", lastUpdateTimestamp=");
                            sb.append(remoteConfigManager.timestamp);
                            Log.d(str, sb.toString());
                        }
                        // Only a successful fetch moves the timestamp and reloads the configs; a
                        // failed one leaves the earlier timestamp in place.
                        if (task.isSuccessful()) {
                            remoteConfigManager.timestamp = System.currentTimeMillis();
                            RemoteConfigClient remoteConfigClient = remoteConfigManager.firebaseRemoteConfig;
                            // The fetched and activated stores are loaded side by side.
                            // whenAllComplete waits for both tasks to finish, whether they succeed
                            // or fail, before CallbackDispatcher2 runs on the client's executor.
                            Task fetchedTask = remoteConfigClient.fetchedConfigs.load();
                            Task activatedTask = remoteConfigClient.activatedConfigs.load();
                            Task[] taskArr = {fetchedTask, activatedTask};
                            CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(remoteConfigClient, fetchedTask, activatedTask, 8);
                            Tasks.whenAllComplete(taskArr).continueWithTask(remoteConfigClient.executor, callbackDispatcher2);
                            // refreshAll is called right after that continuation is scheduled,
                            // without waiting for it to run.
                            RemoteConfigManager.refreshAll(remoteConfigManager);
                        }
                        // Completion is posted on failure as well as on success, so observers
                        // learn that the fetch ended either way; postValue allows this from any
                        // thread.
                        RemoteConfigManager.fetchCompleted.postValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    } finally {
                        // The flag is cleared on every exit path, including an exception thrown
                        // above, and while holding the manager's lock object.
                        RemoteConfigManager remoteConfigManager2 = (RemoteConfigManager) this.argument;
                        synchronized (remoteConfigManager2.lock) {
                            remoteConfigManager2.fetchInProgress = false;
                        }
                    }

                case 1:
                    Intrinsics.throwOnFailure(object);
                    IconInstallActivity iconInstallActivity = (IconInstallActivity) this.receiver;
                    // Labels 1, 3, 10, 25 and the default share one unlock pattern: subtract the
                    // cost from the coin balance, mark the screen unlocked, re-enable the view
                    // passed as argument, then refresh. For example, 100 coins and a cost of 30
                    // leave 70.
                    int coins = iconInstallActivity.coins - iconInstallActivity.getUnlockCost();
                    iconInstallActivity.coins = coins;
                    iconInstallActivity.unlocked = true;
                    ((View) this.argument).setEnabled(true);
                    // An install that was waiting for the unlock starts only after the coins and
                    // the unlocked flag are updated.
                    if (IconInstallActivity.isPendingInstall(iconInstallActivity)) {
                        IconInstallActivity.startInstall(iconInstallActivity);
                    }
                    return Unit.INSTANCE;
                case 2:
                    Intrinsics.throwOnFailure(object);
                    // Label 2 finishes a watermark unlock for one DIY pack item: it records the
                    // item's name, tells the host activity, re-enables the install control and
                    // logs an event.
                    Source source = (Source) this.receiver;
                    FileSelectionAdapter fileSelectionAdapter = source.iconRepository;
                    String name0 = ((DiyIconPackItem) this.argument).getName();
                    name0.getClass();
                    // The list is redrawn only when add reports a change.
                    if (fileSelectionAdapter.selectedPaths.add(name0)) {
                        fileSelectionAdapter.notifyDataSetChanged();
                    }
                    androidx.fragment.app.FragmentActivity activity0 = source.activity;
                    // The host is told only when the activity implements SubscriptionHolder; a
                    // null activity or any other type skips this step.
                    SubscriptionHolder subscriptionHolder = activity0 instanceof SubscriptionHolder ? (SubscriptionHolder) activity0 : null;
                    if (subscriptionHolder != null) {
                        subscriptionHolder.onUnlocked();
                    }
                    IconPackItemBinding bindingHolder = source.binding;
                    // A null binding skips this step instead of throwing, unlike most other bodies
                    // here.
                    if (bindingHolder != null) {
                        bindingHolder.waterMaskInstall.setEnabled(true);
                    }
                    // Event naming: contentType "icon" gives "A_I_InstallA_Unlock" with no item
                    // entry, and any other value gives "A_T_InstallA_Unlock" with item "icon". The
                    // bundle always carries the icon key and type "watermark".
                    boolean equals = IconPickerFragment.contentType.equals("icon");
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(equals ? "A_I_InstallA" : "A_T_InstallA");
                    String name = "";
                    sb2.append("_Unlock");
                    String eventName = sb2.toString();
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("key", source.iconKey), new kotlin.Pair("type", "watermark"));
                    if (!IconPickerFragment.contentType.equals("icon")) {
                        name = "icon";
                    }
                    if (name != null && name.length() != 0) {
                        bundle.putString("item", name);
                    }
                    AnalyticsLogger.logEvent(bundle, eventName);
                    return Unit.INSTANCE;
                case 3:
                    Intrinsics.throwOnFailure(object);
                    // Label 3 is the DIY-pack activity unlock. It tells the fragment first, then
                    // deducts packCode() as the cost before the shared steps.
                    IconPackDiyActivity iconPackDiyActivity = (IconPackDiyActivity) this.receiver;
                    IconPackDiyFragment iconPackDiyFragment = iconPackDiyActivity.getFragment();
                    if (iconPackDiyFragment != null) {
                        iconPackDiyFragment.onUnlocked();
                    }
                    int diyCoins = iconPackDiyActivity.coins - iconPackDiyActivity.packCode();
                    iconPackDiyActivity.coins = diyCoins;
                    iconPackDiyActivity.setUnlocked(true);
                    ((View) this.argument).setEnabled(true);
                    if (IconPackDiyActivity.isPendingInstall(iconPackDiyActivity)) {
                        IconPackDiyActivity.startInstall(iconPackDiyActivity);
                    }
                    return Unit.INSTANCE;
                case 4:
                    Intrinsics.throwOnFailure(object);
                    // Label 4 collects preview paths: receiver is the DIY fragment and argument is
                    // the activity used to resolve the files. It returns a list, which is why
                    // invoke returns this body's value.
                    IconPickerFragment iconPackDiyFragment2 = (IconPackDiyFragment) this.receiver;
                    List unmodifiableList = Collections.unmodifiableList(iconPackDiyFragment2.getAdapter().items);
                    if (unmodifiableList != null) {
                        // At most the first 12 items are checked, and an item contributes its path
                        // only if its icon file exists as a regular file. For example, 15 items
                        // with 2 missing files among the first 12 yield 10 paths, and an empty
                        // adapter yields an empty list.
                        Iterable<DiyIconPackItem> iterable = (Iterable) CollectionUtil.take((Iterable) unmodifiableList, 12);
                        androidx.fragment.app.FragmentActivity activity2 = (androidx.fragment.app.FragmentActivity) this.argument;
                        Collection arrayList = new ArrayList();
                        for (DiyIconPackItem target : iterable) {
                            File iconFile = DiyIconFiles.getIconFile(activity2, iconPackDiyFragment2.getKey(), target.getName());
                            String absolutePath = (!iconFile.exists() || !iconFile.isFile()) ? null : iconFile.getAbsolutePath();
                            if (absolutePath != null) {
                                arrayList.add(absolutePath);
                            }
                        }
                        return arrayList;
                    }
                    return Collections.emptyList();
                case 5:
                    Intrinsics.throwOnFailure(object);
                    IconPackDiyFragment iconPackDiyFragment3 = (IconPackDiyFragment) this.receiver;
                    // Label 5 shows the loaded items: the spinner is hidden, the adapter is filled
                    // and the select-all label is updated to match. A null binding throws before
                    // any of this happens.
                    IconPackDiyBinding favoriteResViews = iconPackDiyFragment3.binding;
                    if (favoriteResViews != null) {
                        favoriteResViews.loading.setVisibility(View.GONE);
                        iconPackDiyFragment3.getAdapter().setItems((ArrayList) this.argument);
                        iconPackDiyFragment3.updateSelectAllLabel();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 6:
                    Intrinsics.throwOnFailure(object);
                    IconPackDiyFragment iconPackDiyFragment4 = (IconPackDiyFragment) this.receiver;
                    // Label 6 finishes a fragment-level unlock. totalCount is subtracted from
                    // pendingCount (for example 50 - 20 = 30), the fragment is marked unlocked,
                    // save is enabled on the host activity and the items in argument are
                    // installed.
                    int fragmentCoins = iconPackDiyFragment4.getPendingCount() - iconPackDiyFragment4.getTotalCount();
                    iconPackDiyFragment4.setPendingCount(fragmentCoins);
                    iconPackDiyFragment4.unlocked = true;
                    IconPackDiyActivity iconPackDiyActivity2 = iconPackDiyFragment4.getIconPackActivity();
                    if (iconPackDiyActivity2 != null) {
                        iconPackDiyActivity2.setSaveEnabled(true);
                    }
                    iconPackDiyFragment4.installIcons((List) this.argument);
                    IconPackDiyBinding favoriteResViews2 = iconPackDiyFragment4.binding;
                    if (favoriteResViews2 != null) {
                        // Save is disabled and the unlocking flag cleared only after installIcons
                        // returns and only when the binding exists; a null binding throws instead.
                        favoriteResViews2.btnSave.setEnabled(false);
                        iconPackDiyFragment4.unlocking = false;
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 7:
                    // Runs the blocking task while the calling thread can be interrupted on cancellation.
                    Intrinsics.throwOnFailure(object);
                    // Label 7's receiver is the scope passed to invoke. Its context supplies the
                    // Job whose completion handler is tied to the task given in argument.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    kotlin.jvm.functions.Function0 backgroundTask = (kotlin.jvm.functions.Function0) this.argument;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        ThreadState threadState = new ThreadState();
                        // ThreadState is registered on the job as a completion handler, and the
                        // returned handle is stored on it.
                        threadState.cancelHandle = kotlinx.coroutines.JobKt.getJob(coroutineContext).invokeOnCompletion(true, true, threadState);
                        AtomicIntegerFieldUpdater stateUpdater = ThreadState.STATE;
                        // The loop reads the state. A 0 is swapped for 0 by compare-and-set, and
                        // the read is retried if another thread changed the state in between. A 2
                        // or 3 also goes on to run the task, and any other value goes to
                        // invalidState, followed by throw null.
                        while (true) {
                            int state = stateUpdater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ThreadState.invalidState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                // The task's return value becomes the body's result.
                                // clearInterrupt in the finally runs whether the task returns or
                                // throws.
                                return backgroundTask.invoke();
                            } finally {
                                threadState.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                case 8:
                    Intrinsics.throwOnFailure(object);
                    // Label 8 attaches a lifecycle scope: receiver is the coroutine scope passed
                    // to invoke and argument is the LifecycleCoroutineScopeImpl.
                    androidx.lifecycle.LifecycleCoroutineScopeImpl lifecycleScope = (androidx.lifecycle.LifecycleCoroutineScopeImpl) this.argument;
                    Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_runtime_ktx_release();
                    // Lifecycle states order DESTROYED below INITIALIZED, so the else branch is
                    // taken only for a destroyed lifecycle. In that case the scope's job is
                    // cancelled instead of an observer being registered.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        kotlinx.coroutines.JobKt.cancel(((CoroutineScope) this.receiver).getCoroutineContext(), null);
                    }
                    return Unit.INSTANCE;
                case 9:
                    Intrinsics.throwOnFailure(object);
                    // Label 9 runs after a live wallpaper file has downloaded, with the video file
                    // as argument.
                    LiveActivity liveActivity = (LiveActivity) this.receiver;
                    // binding is read again before each use, and every read must be non-null;
                    // whichever read finds null throws, leaving the earlier steps applied. The
                    // order is: enable and animate the download button, show the preview card,
                    // hide progress, set both buttons to the finished icon, then load and start
                    // the video.
                    ActivityBinding activityBinding = liveActivity.binding;
                    if (activityBinding != null) {
                        activityBinding.downloadButton.setEnabled(true);
                        liveActivity.downloaded = true;
                        ActivityBinding activityBinding2 = liveActivity.binding;
                        if (activityBinding2 != null) {
                            liveActivity.animateDownloadButton(activityBinding2.downloadButton);
                            ActivityBinding activityBinding3 = liveActivity.binding;
                            if (activityBinding3 != null) {
                                activityBinding3.previewCard.setVisibility(View.VISIBLE);
                                ActivityBinding activityBinding4 = liveActivity.binding;
                                if (activityBinding4 != null) {
                                    activityBinding4.progressBar.setVisibility(View.GONE);
                                    ActivityBinding activityBinding5 = liveActivity.binding;
                                    if (activityBinding5 != null) {
                                        activityBinding5.downloadButton.setImageResource(R.drawable.ic_preview_download_finish);
                                        ActivityBinding activityBinding6 = liveActivity.binding;
                                        if (activityBinding6 != null) {
                                            activityBinding6.secondaryDownloadButton.setImageResource(R.drawable.ic_preview_download_finish);
                                            ViewTagger tagger = Analytics2.getInstance();
                                            ActivityBinding activityBinding7 = liveActivity.binding;
                                            if (activityBinding7 != null) {
                                                tagger.getClass();
                                                ActivityBinding activityBinding8 = liveActivity.binding;
                                                if (activityBinding8 != null) {
                                                    activityBinding8.videoView.setVideoPath(((File) this.argument).getPath());
                                                    ActivityBinding activityBinding9 = liveActivity.binding;
                                                    if (activityBinding9 != null) {
                                                        // start is called only when the view is not already
                                                        // playing. downloading is cleared last, after
                                                        // playback is started.
                                                        if (!activityBinding9.videoView.isPlaying()) {
                                                            ActivityBinding activityBinding10 = liveActivity.binding;
                                                            if (activityBinding10 != null) {
                                                                activityBinding10.videoView.start();
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        liveActivity.downloading = false;
                                                        return Unit.INSTANCE;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 10:
                    Intrinsics.throwOnFailure(object);
                    LiveActivity liveActivity2 = (LiveActivity) this.receiver;
                    // Label 10 is the live-wallpaper unlock. After the shared deduction it
                    // refreshes the buttons, and it shows the watermark prompt only when the
                    // unlock mode has a watermark tier and the prompt has not been shown yet.
                    int liveCoins = liveActivity2.coins - liveActivity2.getUnlockCost();
                    liveActivity2.coins = liveCoins;
                    liveActivity2.unlocked = true;
                    ((View) this.argument).setEnabled(true);
                    liveActivity2.updateButtons();
                    if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !liveActivity2.watermarkPromptShown) {
                        liveActivity2.showWatermarkPrompt();
                    }
                    return Unit.INSTANCE;
                case 11:
                    Intrinsics.throwOnFailure(object);
                    // Label 11 puts the bitmap from argument into the preview image; a null
                    // binding throws.
                    ActivityBinding activityBinding11 = ((LiveActivity) this.receiver).binding;
                    if (activityBinding11 != null) {
                        activityBinding11.previewImage.setImageBitmap((Bitmap) this.argument);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 12:
                    Unit unit = Unit.INSTANCE;
                    // Label 12: receiver is the host activity and argument is the card model whose
                    // image is loaded.
                    CardViewModel cardViewModel = (CardViewModel) this.argument;
                    Intrinsics.throwOnFailure(object);
                    Activity activity = (androidx.fragment.app.FragmentActivity) this.receiver;
                    // A destroyed or finishing activity gets neither the image load nor the toast.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        String imageUrl = cardViewModel.imageUrl;
                        boolean hasImage = true;
                        // The image loads only when there is a source and the URL is not blank.
                        // For example, a null source, or a URL of spaces only, shows the
                        // download-failed toast instead.
                        if (cardViewModel.imageSource == null || StringUtils.isBlank(imageUrl)) {
                            hasImage = false;
                        }
                        if (hasImage) {
                            // Glide is tied to the card model, and the load targets the secondary
                            // preview image; a null binding throws after the request has been
                            // built.
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(cardViewModel).load(cardViewModel.imageSource);
                            CardBinding cardBinding = cardViewModel.binding;
                            if (cardBinding != null) {
                                request.into(cardBinding.secondary.previewImage);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Toast.makeText(activity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
                        }
                    }
                    return unit;
                case 13:
                    Intrinsics.throwOnFailure(object);
                    // Label 13 shows a loaded list: the loading and empty views are hidden, the
                    // list is shown, the items are set and the listener is told the new count, for
                    // example 8 for eight items.
                    BillListFragment chooserFragment = (BillListFragment) this.receiver;
                    chooserFragment.getBinding().loadingView.setVisibility(View.GONE);
                    chooserFragment.getBinding().noDataView.setVisibility(View.GONE);
                    chooserFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                    chooserFragment.getAdapter().setItems((ArrayList) this.argument);
                    CountListener dispatchHolder = chooserFragment.countListener;
                    if (dispatchHolder != null) {
                        dispatchHolder.onCountChanged(((ArrayList) this.argument).size());
                        return Unit.INSTANCE;
                    }
                    // With no count listener the body returns null rather than Unit, and invoke
                    // passes that null on to its caller.
                    return null;
                case 14:
                    Intrinsics.throwOnFailure(object);
                    // Label 14 fills the widget list: the list is shown, progress is hidden and
                    // the items are set. The binding and the adapter are each checked, and a null
                    // one throws.
                    WidgetConfigFragment widgetConfigFragment = (WidgetConfigFragment) this.receiver;
                    ViewBindings viewBindings = widgetConfigFragment.binding;
                    if (viewBindings != null) {
                        viewBindings.recyclerView.setVisibility(View.VISIBLE);
                        ViewBindings viewBindings2 = widgetConfigFragment.binding;
                        if (viewBindings2 != null) {
                            viewBindings2.progressBar.setVisibility(View.GONE);
                            RecyclerAdapter recyclerAdapter = widgetConfigFragment.adapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.setItems((ArrayList) this.argument);
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 15:
                    Intrinsics.throwOnFailure(object);
                    // Label 15 returns a Uri for an image that may need shrinking: the input Uri
                    // when its file is 1 MB or smaller, a new cache file's Uri when it is larger,
                    // or null.
                    ImageCompressor imageCompressor = (ImageCompressor) this.receiver;
                    Uri uri = (Uri) this.argument;
                    Object result = uri;
                    imageCompressor.getClass();
                    try {
                        // Only the Uri's path is used, so it must name a local file. A missing
                        // path, or a path that is not an existing regular file, gives null.
                        String path = uri.getPath();
                        if (path != null) {
                            File file = new File(path);
                            if (!file.exists() || !file.isFile()) {
                                file = null;
                            }
                            if (file != null) {
                                // Files above 1 MB are recompressed into the cache directory.
                                if (file.length() > 1048576) {
                                    // The cache name is the prefix, an underscore, the current
                                    // milliseconds and .jpg, so each call makes a new file; the
                                    // image is scaled toward maxWidth and maxHeight and written as
                                    // JPEG. For example, a 2,000,000-byte file passes the
                                    // 1,048,576 check and is replaced by the cache file's Uri,
                                    // while a 500,000-byte file returns the original Uri.
                                    File file2 = new File(imageCompressor.context.getApplicationContext().getCacheDir(), imageCompressor.namePrefix + "_" + System.currentTimeMillis() + ".jpg");
                                    float maxWidth = imageCompressor.maxWidth;
                                    float maxHeight = imageCompressor.maxHeight;
                                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                                    String absolutePath3 = file2.getAbsolutePath();
                                    absolutePath3.getClass();
                                    com.github.dhaval2404.imagepicker.util.ImageUtil.compressImage(file, maxWidth, maxHeight, compressFormat, absolutePath3);
                                    result = Uri.fromFile(file2);
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        // Any throwable from the file checks or the compression is captured as
                        // FailureResult, and the return line turns it into null. This body
                        // therefore returns a Uri or null and does not throw for those errors.
                        result = new FailureResult(th);
                    }
                    return (Uri) (!(result instanceof FailureResult) ? result : null);
                case 16:
                    Intrinsics.throwOnFailure(object);
                    // Label 16 handles the install referrer. It records the channel, saves the raw
                    // string, logs it, and then logs utm_source and utm_medium when the whole
                    // string parses.
                    ThemeApplication themeApplication = (ThemeApplication) this.receiver;
                    ReferrerDetails referrerDetails = (ReferrerDetails) this.argument;
                    String installReferrer = referrerDetails.getInstallReferrer();
                    installReferrer.getClass();
                    // A referrer containing "organic", tested by StringUtils.contains with its
                    // flag set to true, is tracked as organic; any other value is tracked as
                    // unknown. Both use the tag "R".
                    if (StringUtils.contains(installReferrer, "organic", true)) {
                        InstallChannelTracker.trackInstallChannel(themeApplication, "organic", "R");
                    } else {
                        InstallChannelTracker.trackInstallChannel(themeApplication, "unknown", "R");
                    }
                    String installReferrer2 = referrerDetails.getInstallReferrer();
                    installReferrer2.getClass();
                    // Below API 26 the raw referrer is stored through PrefsUtil. From API 26
                    // on it goes straight into the private "ad_mediation_prefs" file, and apply()
                    // writes to disk asynchronously.
                    if (Build.VERSION.SDK_INT < 26) {
                        PrefsUtil.putString("ad_mediation_prefs", "PREF_RAW_REFERRER", installReferrer2);
                    } else {
                        SharedPreferences sharedPreferences = themeApplication.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                        sharedPreferences.getClass();
                        sharedPreferences.edit().putString("PREF_RAW_REFERRER", installReferrer2).apply();
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("key", referrerDetails.getInstallReferrer());
                    AnalyticsLogger.logEvent(bundle2, "RAW_REFERRER");
                    String installReferrer3 = referrerDetails.getInstallReferrer();
                    installReferrer3.getClass();
                    // Parsing splits the string on '&' and each part at its first '='. Both sides
                    // are URL-decoded as UTF-8, and a later duplicate name overwrites the earlier
                    // one in the map.
                    LinkedHashMap params = new LinkedHashMap<>();
                    LinkedHashMap referrerParams = null;
                    String[] parts = (String[]) ((Collection) StringUtils.split(installReferrer3, new String[]{"&"}, 0, 6)).toArray(new String[0]);
                    try {
                        int i = 0;
                        while (true) {
                            if (i >= parts.length) {
                                referrerParams = params;
                                break;
                            }
                            String part = parts[i];
                            int separator = StringUtils.indexOf(part, '=', 0, 6);
                            // A part with no '=', or one that starts with '=', stops parsing and
                            // leaves referrerParams null, so the RAW_S_M event is skipped.
                            // referrerParams is set only when every part parses.
                            if (separator <= 0) {
                                break;
                            }
                            String paramName = URLDecoder.decode(part.substring(0, separator), "UTF-8");
                            params.put(paramName, URLDecoder.decode(part.substring(separator + 1), "UTF-8"));
                            i++;
                        }
                    } catch (Exception e) {
                        ErrorReporter.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    if (referrerParams != null) {
                        // A missing key is logged as the string "null". For example,
                        // "utm_source=abc&utm_medium=xyz" logs key "abc" and type "xyz", while
                        // "utm_source=abc" alone logs type "null".
                        String str4 = (String) referrerParams.get("utm_source");
                        if (str4 == null) {
                            str4 = "null";
                        }
                        String str5 = (String) referrerParams.get("utm_medium");
                        if (str5 == null) {
                            str5 = "null";
                        }
                        AnalyticsLogger.logEvent("key", str4, "type", str5, "RAW_S_M");
                    }
                    return Unit.INSTANCE;
                case 17:
                    Intrinsics.throwOnFailure(object);
                    // Label 17 runs the Function2 in argument to completion from blocking code.
                    // The dispatcher comes from the receiver scope's context, and getClass throws
                    // NullPointerException when that context has no interceptor.
                    CoroutineContext.Element contextElement = ((CoroutineScope) this.receiver).getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
                    contextElement.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) contextElement;
                    // The deferred has no parent job. The launch into GlobalScope starts
                    // undispatched, so the task runs on the current thread up to its first
                    // suspension before launch returns.
                    Deferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                    Coroutines.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, new BackgroundTaskCoroutine2(deferred, (Function2) this.argument, null, 4));
                    Object awaited;
                    // While the deferred is unfinished, the body blocks in runBlocking on the same
                    // dispatcher with AwaitTask, and an InterruptedException sends the loop round
                    // again. If the deferred already finished during the undispatched start, its
                    // value is read directly.
                    while (!deferred.isCompleted()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            awaited = Coroutines.runBlocking(dispatcher, new AwaitTask(deferred, null, 24));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return awaited;
                    }
                    awaited = deferred.getCompleted();
                    return awaited;
                case 18:
                    Intrinsics.throwOnFailure(object);
                    // Label 18 saves the bitmap twice: first as screenshot.png in the app's
                    // external Pictures directory, replacing any earlier copy, then as a new
                    // gallery entry copied from that file.
                    Context context = (Context) this.receiver;
                    Bitmap bitmap = (Bitmap) this.argument;
                    File file3 = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot.png");
                    // This write sits outside the try below, so an error here is not handled by
                    // its catch blocks and propagates to the caller.
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    try {
                        // Display names take the form screenshot_yyyyMMdd_HHmmss.png, formatted in
                        // the device's default locale.
                        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", "screenshot_" + format + ".png");
                        contentValues.put("mime_type", "image/png");
                        // relative_path is set only on API 29 and above; earlier versions insert
                        // the row without it.
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                        }
                        ContentResolver contentResolver = context.getContentResolver();
                        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // A null row Uri or a null output stream skips the copy, with no notice
                        // launched.
                        if (insert != null) {
                            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                            if (openOutputStream != null) {
                                try {
                                    FileInputStream fileInputStream = new FileInputStream(file3);
                                    try {
                                        // The copy uses an 8192-byte buffer. On failure the input
                                        // stream is closed with the error attached, and the error
                                        // is then rethrown.
                                        AppUtils3.copyStream(fileInputStream, openOutputStream, 8192);
                                    } catch (Throwable th) {
                                        kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
                                        throw th;
                                    }
                                    fileInputStream.close();
                                } catch (Throwable th) {
                                    kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                                    // The failed copy's empty gallery row is removed.
                                    contentResolver.delete(insert, null, null);
                                    throw th;
                                }
                                openOutputStream.close();
                            }
                        }
                    } catch (SecurityException e) {
                        // A SecurityException launches ScreenshotNoticeTask with 4, and any other
                        // throwable launches it with 5, both on the main context. The body then
                        // carries on to recycle the bitmap instead of throwing.
                        Coroutines.launchDefault(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineContextHolder.mainContext), null, null, new ScreenshotNoticeTask(context, null, 4), 3);
                    } catch (Throwable th) {
                        Coroutines.launchDefault(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineContextHolder.mainContext), null, null, new ScreenshotNoticeTask(context, null, 5), 3);
                    }
                    // The bitmap is recycled here, so callers must not use it after handing it to
                    // this body.
                    bitmap.recycle();
                    return Unit.INSTANCE;
                case 19:
                    Intrinsics.throwOnFailure(object);
                    // Label 19 hands the result in argument to SearchFragment.updateStaticState
                    // for the fragment in receiver.
                    SearchFragment.updateStaticState((SearchFragment) this.receiver, (ResultBase) this.argument);
                    return Unit.INSTANCE;
                case 20:
                    // Label 20 stores the string argument under CollectionArrays.preferenceKey in
                    // the PreferenceMap received by invoke.
                    Intrinsics.throwOnFailure(object);
                    ((PreferenceMap) this.receiver).set(CollectionArrays.preferenceKey, (String) this.argument);
                    return Unit.INSTANCE;
                case 21:
                    Intrinsics.throwOnFailure(object);
                    Token current = (Token) this.receiver;
                    Token other = (Token) this.argument;
                    // Gives true only when argument is the very same Token object as receiver and
                    // is neither a PendingToken nor a ClosedToken; distinct objects give false,
                    // even if they are equal.
                    return Boolean.valueOf(!(other instanceof PendingToken) && !(other instanceof ClosedToken) && current == other);
                case 22:
                    Unit unit2 = Unit.INSTANCE;
                    Intrinsics.throwOnFailure(object);
                    // Label 22 reports a test result. errorCode 0 means "Success" and anything
                    // else "Failed", shown for example as "Report key:abc Success"; then state 3
                    // is set and the view is redrawn. Nothing happens when the view has no
                    // context.
                    TestResReportView testResReportView = (TestResReportView) this.receiver;
                    if (testResReportView.getContext() != null) {
                        testResReportView.result = ((ResultData) this.argument).getErrorCode() == 0 ? "Success" : "Failed";
                        Toast.makeText(testResReportView.getContext(), "Report key:" + testResReportView.reportKey + " " + testResReportView.result, Toast.LENGTH_SHORT).show();
                        testResReportView.state = 3;
                        testResReportView.updateView();
                    }
                    return unit2;
                case 23:
                    Intrinsics.throwOnFailure(object);
                    ThemeActivity themeActivity = (ThemeActivity) this.receiver;
                    // Label 23 opens the activity class given in argument, with the theme's
                    // storage key as extra "key", in a new task, and then finishes the current
                    // activity. A null theme throws before anything starts.
                    Intent intent = new Intent(themeActivity, (Class) this.argument);
                    SourceBrief brief = themeActivity.theme;
                    if (brief != null) {
                        intent.putExtra("key", brief.getStorageKey());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        themeActivity.startActivity(intent);
                        themeActivity.finish();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("theme");
                    throw null;
                case 24:
                    ContentType contentType = ContentType.WIDGET;
                    ContentType contentType2 = ContentType.STILL_WALLPAPER;
                    ContentType contentType3 = ContentType.CONTROL;
                    ContentType contentType4 = ContentType.LIVE_WALLPAPER;
                    ContentType contentType5 = ContentType.ICON;
                    ThemeInstallActivity themeInstallActivity = (ThemeInstallActivity) this.argument;
                    Intrinsics.throwOnFailure(object);
                    // Label 24 builds the theme install tabs. receiver holds a pair of flags: the
                    // first adds a live tab and the second a control tab, both appended after any
                    // tabs already in the adapter.
                    kotlin.jvm.internal.Ref.ObjectRef vastNode = (kotlin.jvm.internal.Ref.ObjectRef) this.receiver;
                    if (((Boolean) ((AppCandidateEntry) vastNode.element).first).booleanValue()) {
                        themeInstallActivity.getTabAdapter().tabs.add(new AppCandidateEntry(contentType4, themeInstallActivity.getString(R.string.live)));
                    }
                    if (((Boolean) ((AppCandidateEntry) vastNode.element).second).booleanValue()) {
                        themeInstallActivity.getTabAdapter().tabs.add(new AppCandidateEntry(contentType3, themeInstallActivity.getString(R.string.control)));
                    }
                    TabAdapter tabAdapter = themeInstallActivity.getTabAdapter();
                    tabAdapter.getClass();
                    ThemeInstallDisplayOrderConfig config = RemoteConfigManager.getInstance().getThemeInstallDisplayOrderConfig(false);
                    ArrayList arrayList2 = tabAdapter.tabs;
                    // A theme with live wallpaper or control center tabs uses the "big theme" ordering.
                    boolean bigTheme = false;
                    // An empty list leaves bigTheme false.
                    if (arrayList2 == null || !arrayList2.isEmpty()) {
                        for (Object entry : arrayList2) {
                            Object entryType = ((AppCandidateEntry) entry).first;
                            if (entryType == contentType4 || entryType == contentType3) {
                                bigTheme = true;
                                break;
                            }
                        }
                    }
                    // Lists of zero or one tab are left as they are; longer ones are sorted by
                    // TabOrderComparator using the big-theme flag and the remote order config.
                    if (arrayList2.size() > 1) {
                        kotlin.collections.CollectionsKt.sortWith(arrayList2, new TabOrderComparator(bigTheme, config));
                    }
                    // The default tab number is matched against the config's numbers to pick a
                    // type. For a big theme, live, wallpaper, icon, widget and control are checked
                    // in that order, with icon if none match. For a plain theme, wallpaper gives
                    // still wallpaper, widget gives widget unless it equals the icon number, and
                    // anything else gives icon.
                    int defaultTab = bigTheme ? config.getBigTheme().getDefault() : config.getTheme().getDefault();
                    if (bigTheme) {
                        if (defaultTab == config.getBigTheme().getLiveWallpaper()) {
                            contentType = contentType4;
                        } else if (defaultTab == config.getBigTheme().getWallpaper()) {
                            contentType = contentType2;
                        } else if (defaultTab == config.getBigTheme().getIcon()) {
                            contentType = contentType5;
                        } else if (defaultTab == config.getBigTheme().getWidget()) {
                            contentType = contentType;
                        } else if (defaultTab == config.getBigTheme().getControlCenter()) {
                            contentType = contentType3;
                        } else {
                            contentType = contentType5;
                        }
                    } else if (defaultTab == config.getTheme().getWallpaper()) {
                        contentType = contentType2;
                    } else if (defaultTab == config.getTheme().getIcon() || defaultTab != config.getTheme().getWidget()) {
                        contentType = contentType5;
                    }
                    // The first page shown is the index of the first tab of the chosen type. If
                    // there is none, for example a widget default with no widget tab, page 0 is
                    // used.
                    Iterator it = arrayList2.iterator();
                    int i4 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i4 = -1;
                            break;
                        } else if (((AppCandidateEntry) it.next()).first == contentType) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                    if (i4 < 0) {
                        i4 = 0;
                    }
                    themeInstallActivity.getTabAdapter().notifyDataSetChanged();
                    // An unset width is computed once as the screen width minus 20dp, and each tab
                    // is allotted 102dp. At density 3 on a 1080px screen the width is 1020px, so 3
                    // tabs (918px) get mode 1 and 4 tabs (1224px) get mode 0.
                    if (themeInstallActivity.tabAreaWidth <= 0) {
                        themeInstallActivity.tabAreaWidth = DiyColors.getScreenWidth() - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, themeInstallActivity.getResources().getDisplayMetrics()));
                    }
                    if (themeInstallActivity.tabAreaWidth > 0) {
                        ThemeInstallBinding binding = themeInstallActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (binding.tabLayout.getTabCount() * ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 102.0f, themeInstallActivity.getResources().getDisplayMetrics())) >= themeInstallActivity.tabAreaWidth) {
                            ThemeInstallBinding binding2 = themeInstallActivity.binding;
                            if (binding2 != null) {
                                binding2.tabLayout.setTabMode(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ThemeInstallBinding binding3 = themeInstallActivity.binding;
                            if (binding3 != null) {
                                binding3.tabLayout.setTabMode(1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    // Download state is refreshed before the page is selected, and the buttons
                    // after it. The tabs and pager are shown and progress is hidden last, and each
                    // binding read throws if null.
                    themeInstallActivity.updateDownloadState();
                    ThemeInstallBinding binding4 = themeInstallActivity.binding;
                    if (binding4 != null) {
                        binding4.viewPager.setCurrentItem(i4, false);
                        themeInstallActivity.updateButtons();
                        ThemeInstallBinding binding5 = themeInstallActivity.binding;
                        if (binding5 != null) {
                            binding5.tabLayout.setVisibility(View.VISIBLE);
                            ThemeInstallBinding binding6 = themeInstallActivity.binding;
                            if (binding6 != null) {
                                binding6.viewPager.setVisibility(View.VISIBLE);
                                ThemeInstallBinding binding7 = themeInstallActivity.binding;
                                if (binding7 != null) {
                                    binding7.progressBar.setVisibility(View.GONE);
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 25:
                    // Labels 25 to 28 run in the helper methods below and follow the same rules as
                    // the inline bodies.
                    return finishThemeInstall(object);
                case 26:
                    return showPreviewBitmap(object);
                case 27:
                    return readVideoMetadata(object);
                case 28:
                    return applyDownloadedPreview(object);
                default:
                    Intrinsics.throwOnFailure(object);
                    // The default body, reached with label 29, is the still-wallpaper unlock. Its
                    // watermark is shown only in a watermark-tier mode, and only when it has been
                    // neither removed nor shown already.
                    WallpaperActivity wallpaperActivity = (WallpaperActivity) this.receiver;
                    int wallpaperCoins = wallpaperActivity.coins - wallpaperActivity.getUnlockCost();
                    wallpaperActivity.coins = wallpaperCoins;
                    wallpaperActivity.setUnlocked(true);
                    ((View) this.argument).setEnabled(true);
                    wallpaperActivity.updateButtons();
                    if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !wallpaperActivity.watermarkRemoved && !wallpaperActivity.watermarkShown) {
                        wallpaperActivity.showWatermark();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // rethrow never returns; it throws the original throwable itself, so callers see the
            // same exception rather than a wrapper.
            throw rethrow(th);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new ActivityActionCoroutine((Task) this.receiver, (RemoteConfigManager) this.argument, continuation, 0);
            case 1:
                return new ActivityActionCoroutine((IconInstallActivity) this.receiver, (View) this.argument, continuation, 1);
            case 2:
                return new ActivityActionCoroutine((Source) this.receiver, (DiyIconPackItem) this.argument, continuation, 2);
            case 3:
                return new ActivityActionCoroutine((IconPackDiyActivity) this.receiver, (View) this.argument, continuation, 3);
            case 4:
                return new ActivityActionCoroutine((IconPackDiyFragment) this.receiver, (androidx.fragment.app.FragmentActivity) this.argument, continuation, 4);
            case 5:
                return new ActivityActionCoroutine((IconPackDiyFragment) this.receiver, (ArrayList) this.argument, continuation, 5);
            case 6:
                return new ActivityActionCoroutine((IconPackDiyFragment) this.receiver, (List) this.argument, continuation, 6);
            case 7:
                ActivityActionCoroutine activityActionCoroutine = new ActivityActionCoroutine((BackgroundTask) this.argument, continuation, 7);
                activityActionCoroutine.receiver = obj;
                return activityActionCoroutine;
            case 8:
                ActivityActionCoroutine activityActionCoroutine2 = new ActivityActionCoroutine((CoroutineScope) this.argument, continuation, 8);
                activityActionCoroutine2.receiver = obj;
                return activityActionCoroutine2;
            case 9:
                return new ActivityActionCoroutine((LiveActivity) this.receiver, (File) this.argument, continuation, 9);
            case 10:
                return new ActivityActionCoroutine((LiveActivity) this.receiver, (View) this.argument, continuation, 10);
            case 11:
                return new ActivityActionCoroutine((LiveActivity) this.receiver, (Bitmap) this.argument, continuation, 11);
            case 12:
                return new ActivityActionCoroutine((androidx.fragment.app.FragmentActivity) this.receiver, (CardViewModel) this.argument, continuation, 12);
            case 13:
                return new ActivityActionCoroutine((BillListFragment) this.receiver, (ArrayList) this.argument, continuation, 13);
            case 14:
                return new ActivityActionCoroutine((WidgetConfigFragment) this.receiver, (ArrayList) this.argument, continuation, 14);
            case 15:
                return new ActivityActionCoroutine((ImageCompressor) this.receiver, (Uri) this.argument, continuation, 15);
            case 16:
                return new ActivityActionCoroutine((ThemeApplication) this.receiver, (ReferrerDetails) this.argument, continuation, 16);
            case 17:
                ActivityActionCoroutine activityActionCoroutine3 = new ActivityActionCoroutine((Function2) this.argument, continuation, 17);
                activityActionCoroutine3.receiver = obj;
                return activityActionCoroutine3;
            case 18:
                return new ActivityActionCoroutine((Context) this.receiver, (Bitmap) this.argument, continuation, 18);
            case 19:
                return new ActivityActionCoroutine((SearchFragment) this.receiver, (ResultBase) this.argument, continuation, 19);
            case 20:
                ActivityActionCoroutine activityActionCoroutine4 = new ActivityActionCoroutine((String) this.argument, continuation, 20);
                activityActionCoroutine4.receiver = obj;
                return activityActionCoroutine4;
            case 21:
                ActivityActionCoroutine activityActionCoroutine5 = new ActivityActionCoroutine((Token) this.argument, continuation, 21);
                activityActionCoroutine5.receiver = obj;
                return activityActionCoroutine5;
            case 22:
                return new ActivityActionCoroutine((TestResReportView) this.receiver, (ResultData) this.argument, continuation, 22);
            case 23:
                return new ActivityActionCoroutine((ThemeActivity) this.receiver, (Class) this.argument, continuation, 23);
            case 24:
                return new ActivityActionCoroutine((kotlin.jvm.internal.Ref.ObjectRef) this.receiver, (ThemeInstallActivity) this.argument, continuation, 24);
            case 25:
                return new ActivityActionCoroutine((ThemeInstallActivity) this.receiver, (View) this.argument, continuation, 25);
            case 26:
                return new ActivityActionCoroutine((ThemePreviewFragment) this.receiver, (Bitmap) this.argument, continuation, 26);
            case 27:
                return new ActivityActionCoroutine((MultiHolder) this.receiver, (Uri) this.argument, continuation, 27);
            case 28:
                return new ActivityActionCoroutine((WallpaperActivity) this.receiver, (kotlin.jvm.internal.Ref.ObjectRef) this.argument, continuation, 28);
            default:
                return new ActivityActionCoroutine((WallpaperActivity) this.receiver, (View) this.argument, continuation, 29);
        }
    }

    /**
     * Used for labels whose receiver arrives later through create, so receiver stays null until
     * then. The 2 passed to super is the lambda's arity, matching Function2's two parameters.
     */
    public ActivityActionCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.argument = obj;
    }

    /**
     * Used when both inputs are known at creation, so for these labels the first argument given to
     * invoke is not used.
     */
    public ActivityActionCoroutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Label 28: argument holds the downloaded bitmap, or null when the download failed.
     */
    private final Object applyDownloadedPreview(Object obj) {
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.internal.Ref.ObjectRef vastNode = (kotlin.jvm.internal.Ref.ObjectRef) this.argument;
        Intrinsics.throwOnFailure(obj);
        WallpaperActivity wallpaperActivity = (WallpaperActivity) this.receiver;
        // For a closing activity the reference is cleared and nothing else is done.
        if (wallpaperActivity.isDestroyed() || wallpaperActivity.isFinishing()) {
            vastNode.element = null;
        } else {
            Object value = vastNode.element;
            if (value != null) {
                // On success the bitmap becomes the preview and the download flag is set. The
                // button is then animated, given the finished icon and re-enabled, and each
                // binding read throws if null.
                wallpaperActivity.previewBitmap = (Bitmap) value;
                wallpaperActivity.downloaded = true;
                ActivityWallpaperBinding wallpaperBinding = wallpaperActivity.binding;
                if (wallpaperBinding != null) {
                    ImageButton imageButton = wallpaperBinding.downloadButton;
                    wallpaperActivity.animateDownloadButton(imageButton);
                    ActivityWallpaperBinding wallpaperBinding2 = wallpaperActivity.binding;
                    if (wallpaperBinding2 != null) {
                        wallpaperBinding2.downloadButton.setImageResource(R.drawable.ic_preview_download_finish);
                        ActivityWallpaperBinding wallpaperBinding3 = wallpaperActivity.binding;
                        if (wallpaperBinding3 != null) {
                            wallpaperBinding3.downloadButton.setEnabled(true);
                            ViewTagger tagger = Analytics2.getInstance();
                            ActivityWallpaperBinding wallpaperBinding4 = wallpaperActivity.binding;
                            if (wallpaperBinding4 != null) {
                                tagger.getClass();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // A null bitmap is treated as a failure: a toast is shown and the activity
                // finishes.
                Toast.makeText(wallpaperActivity, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
                wallpaperActivity.finish();
            }
        }
        return unit;
    }

    private final Object finishThemeInstall(Object obj) {
        Intrinsics.throwOnFailure(obj);
        ThemeInstallActivity themeInstallActivity = (ThemeInstallActivity) this.receiver;
        // Label 25, the theme unlock. Beyond the shared pattern, it also refreshes the download
        // state before a pending install is started.
        themeInstallActivity.coins -= themeInstallActivity.getUnlockCost();
        themeInstallActivity.unlocked = true;
        ((View) this.argument).setEnabled(true);
        themeInstallActivity.updateButtons();
        themeInstallActivity.updateDownloadState();
        if (themeInstallActivity.isPendingInstall()) {
            ThemeInstallActivity.startInstall(themeInstallActivity);
        }
        return Unit.INSTANCE;
    }

    private final Object readVideoMetadata(Object obj) {
        Intrinsics.throwOnFailure(obj);
        // Label 27: the receiver's first element is used as the Context for reading the video Uri
        // in argument. The body returns a VideoMeta or null.
        MultiHolder holder = (MultiHolder) this.receiver;
        Uri videoUri = (Uri) this.argument;
        holder.getClass();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        VideoMeta vastNodeMetadata = null;
        try {
            mediaMetadataRetriever.setDataSource((Context) holder.first, videoUri);
            // Keys 18 and 19 are read as width and height; both must parse as integers and be
            // positive, or the result stays null. Keys 9 and 24 are read as duration and rotation,
            // each defaulting to 0 when missing or not numeric. For example, "1080", "1920",
            // "15000" and no rotation give VideoMeta(1080, 1920, 15000, 0).
            String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
            if (extractMetadata != null) {
                Integer width = kotlin.text.StringsKt.toIntOrNull(extractMetadata);
                if (width != null) {
                    int intValue = width.intValue();
                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
                    if (extractMetadata2 != null) {
                        Integer height = kotlin.text.StringsKt.toIntOrNull(extractMetadata2);
                        if (height != null) {
                            int intValue2 = height.intValue();
                            if (intValue > 0 && intValue2 > 0) {
                                String extractMetadata3 = mediaMetadataRetriever.extractMetadata(9);
                                Long duration = extractMetadata3 != null ? kotlin.text.StringsKt.toLongOrNull(extractMetadata3) : null;
                                long longValue = duration != null ? duration.longValue() : 0;
                                String extractMetadata4 = mediaMetadataRetriever.extractMetadata(24);
                                Integer rotation = extractMetadata4 != null ? kotlin.text.StringsKt.toIntOrNull(extractMetadata4) : null;
                                vastNodeMetadata = new VideoMeta(intValue, intValue2, longValue, rotation != null ? rotation.intValue() : 0);
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            // unreadable media yields no metadata
        } finally {
            // release runs on every exit and its own errors are swallowed, so the result computed
            // above is still returned.
            try {
                mediaMetadataRetriever.release();
            } catch (Throwable unused) {
            }
        }
        return vastNodeMetadata;
    }

    private final Object showPreviewBitmap(Object obj) {
        Intrinsics.throwOnFailure(obj);
        // Label 26 sets the bitmap as the preview fragment's background; a null binding throws.
        ThemePreviewBinding mediaRequest = ((ThemePreviewFragment) this.receiver).binding;
        if (mediaRequest != null) {
            mediaRequest.bg.setImageBitmap((Bitmap) this.argument);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as it
        // is. The RuntimeException return type exists only so callers can write throw rethrow(th).
        throw (T) thrown;
    }
}
