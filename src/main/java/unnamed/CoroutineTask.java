/*
 * Runs thirty small coroutine bodies from one class. Each body is picked by an integer id and
 * applied to one target object. A coroutine runner calls invoke with a receiver and a
 * continuation. invoke copies the task through create, keeping the same id and target, then runs
 * invokeSuspend once with Unit as the resume value. invokeSuspend switches on the id. Many bodies
 * set a screen's views after a load, while others gather battery readings, read or write the
 * database, trim a journal, encode animation frames or delete files. No body suspends, so each
 * finishes within that one call, and anything a body throws reaches the caller.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Surface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.live.wallpaper.theme.background.launcher.free.activity.BatteryManagerActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.FeedbackSubmitActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.RewardsEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.ui.ListNoDataView;
import com.elbelix.plugin.views.LoadingIndicatorView;
import com.themekit.widgets.themes.R;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One instance holds one body choice plus its target. create makes the per-run copies, so a single
 * template instance can be started many times.
 */
public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body invokeSuspend runs and which type target is cast to. create passes it on
     * to each copy, except that any id outside 0 to 28 becomes 29 there.
     */
    public final int classId;
    /**
     * The one object a body works on: an activity, fragment, controller, Callable, File or data
     * item, depending on classId. It is cast back in create and in invokeSuspend, so a target of
     * the wrong type for its id fails with ClassCastException.
     */
    public final Object target;

    /**
     * Builds a fresh task for one run, with the same target and id, bound to the given
     * continuation. obj, the receiver that invoke passes in, is not kept. Each case casts target
     * to the type its body expects, so a mismatch fails here, before any body runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new unnamed.CoroutineTask((BatteryManagerActivity) this.target, continuation, 0);
            case 1:
                return new unnamed.CoroutineTask((BigFileController) this.target, continuation, 1);
            case 2:
                return new unnamed.CoroutineTask((SectionHeaderHolder) this.target, continuation, 2);
            case 3:
                return new unnamed.CoroutineTask((RewardsHelper) this.target, continuation, 3);
            case 4:
                return new unnamed.CoroutineTask((CompressController) this.target, continuation, 4);
            case 5:
                return new unnamed.CoroutineTask((InstallControlFragment) this.target, continuation, 5);
            case 6:
                return new unnamed.CoroutineTask((Callable) this.target, continuation, 6);
            case 7:
                return new unnamed.CoroutineTask((JournalWriter) this.target, continuation, 7);
            case 8:
                return new unnamed.CoroutineTask((FrameExportJob) this.target, continuation, 8);
            case 9:
                return new unnamed.CoroutineTask((DownloadControlFragment2) this.target, continuation, 9);
            case 10:
                return new unnamed.CoroutineTask((DownloadControlFragment) this.target, continuation, 10);
            case 11:
                return new unnamed.CoroutineTask((DiyStatusBarFragment) this.target, continuation, 11);
            case 12:
                return new unnamed.CoroutineTask((MyDownloadIconFragment) this.target, continuation, 12);
            case 13:
                return new unnamed.CoroutineTask((UriSource) this.target, continuation, 13);
            case 14:
                return new unnamed.CoroutineTask((DownloadDirCleanup) this.target, continuation, 14);
            case 15:
                return new unnamed.CoroutineTask((ThemeDownloadFragment) this.target, continuation, 15);
            case 16:
                return new unnamed.CoroutineTask((AsyncLoader) this.target, continuation, 16);
            case 17:
                return new unnamed.CoroutineTask((UriSource) this.target, continuation, 17);
            case 18:
                return new unnamed.CoroutineTask((MyDownloadWallpaperFragment) this.target, continuation, 18);
            case 19:
                return new unnamed.CoroutineTask((MyDownloadWidgetFragment) this.target, continuation, 19);
            case 20:
                return new unnamed.CoroutineTask((BillListFragment) this.target, continuation, 20);
            case 21:
                return new unnamed.CoroutineTask((SourceBrief) this.target, continuation, 21);
            case 22:
                return new unnamed.CoroutineTask((FeedbackSubmitActivity) this.target, continuation, 22);
            case 23:
                return new unnamed.CoroutineTask((IconPackDiyActivity) this.target, continuation, 23);
            case 24:
                return new unnamed.CoroutineTask((File) this.target, continuation, 24);
            case 25:
                return new unnamed.CoroutineTask((AiImagesFragment) this.target, continuation, 25);
            case 26:
                return new unnamed.CoroutineTask((MyDiyWidgetsFragment) this.target, continuation, 26);
            case 27:
                return new unnamed.CoroutineTask((IconPackDeleteFragment) this.target, continuation, 27);
            case 28:
                return new unnamed.CoroutineTask((SearchFragment) this.target, continuation, 28);
            // Every id not listed above, 29 included, maps to the theme install body. This matches
            // the default branches of invoke and invokeSuspend.
            default:
                return new unnamed.CoroutineTask((ThemeInstallActivity) this.target, continuation, 29);
        }
    }

    /**
     * Entry point when the task runs as a two-argument suspend function: obj is the receiver and
     * obj2 the continuation. Ids 0, 6, 7, 9 to 12, 15, 18 to 21 and 25 return whatever
     * invokeSuspend produced. For the list-screen ids among them, that result is Unit or null.
     * Every other id drops the result and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                unnamed.CoroutineTask bigFileController$updateState$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                bigFileController$updateState$1.invokeSuspend(unit);
                return unit;
            // Only this id takes a Unit as its receiver rather than a CoroutineScope, so passing a
            // scope here fails the cast.
            case 2:
                ((unnamed.CoroutineTask) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                unnamed.CoroutineTask compressController$setup$9$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                compressController$setup$9$1.invokeSuspend(unit2);
                return unit2;
            case 5:
                ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                unnamed.CoroutineTask mediaSourceFactory$getDownloadImages$2$1$3 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                mediaSourceFactory$getDownloadImages$2$1$3.invokeSuspend(unit3);
                return unit3;
            case 9:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                unnamed.CoroutineTask aspectSpinnerAdapter$destroy$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                aspectSpinnerAdapter$destroy$1.invokeSuspend(unit4);
                return unit4;
            case 14:
                unnamed.CoroutineTask componentRegistry$invokeDownloadManagerOnReset$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                componentRegistry$invokeDownloadManagerOnReset$1.invokeSuspend(unit5);
                return unit5;
            case 15:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                unnamed.CoroutineTask asyncLoader$loadInBackground$1$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                asyncLoader$loadInBackground$1$1.invokeSuspend(unit6);
                return unit6;
            case 17:
                unnamed.CoroutineTask deferredTask$destroy$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                deferredTask$destroy$1.invokeSuspend(unit7);
                return unit7;
            case 18:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                unnamed.CoroutineTask feedbackSubmitActivity$submitFeedbackOnline$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                feedbackSubmitActivity$submitFeedbackOnline$1.invokeSuspend(unit8);
                return unit8;
            case 23:
                unnamed.CoroutineTask iconPackDiyActivity$savePreviewAndFinish$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                iconPackDiyActivity$savePreviewAndFinish$1.invokeSuspend(unit9);
                return unit9;
            case 24:
                unnamed.CoroutineTask iOUtils$clean$1$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                iOUtils$clean$1$1.invokeSuspend(unit10);
                return unit10;
            case 25:
                return ((unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                unnamed.CoroutineTask myDiyWidgetsFragment$updateUIWithDefaults$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                myDiyWidgetsFragment$updateUIWithDefaults$1.invokeSuspend(unit11);
                return unit11;
            case 27:
                unnamed.CoroutineTask myPackIconFragment$updateUIWithDefaults$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                myPackIconFragment$updateUIWithDefaults$1.invokeSuspend(unit12);
                return unit12;
            case 28:
                unnamed.CoroutineTask searchFragment$showResultUI$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                searchFragment$showResultUI$1.invokeSuspend(unit13);
                return unit13;
            default:
                unnamed.CoroutineTask themeInstallActivity$deleteTempFile$1 = (unnamed.CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                themeInstallActivity$deleteTempFile$1.invokeSuspend(unit14);
                return unit14;
        }
    }

    /**
     * Runs the body chosen by classId straight through, with obj as the resume value. unit is the
     * result of most bodies. The list-screen bodies set it to null when their fragment has no
     * adapter, so the result is null in that case. i2 serves only as the rebuild flag of id 7.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        int i = this.classId;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Gathers battery readings into a BatteryUiState. The level and remaining capacity are
            // passed through as the helpers return them. Every later reading that cannot be had
            // becomes -1, or Li-ion for the technology, instead of failing the body.
            case 0:
                Intrinsics.throwOnFailure(obj);
                Context applicationContext = ((BatteryManagerActivity) this.target).getApplicationContext();
                int batteryLevelPercent = BatteryCapacityUtils.getBatteryLevelPercent(applicationContext);
                int remainingCapacity = BatteryCapacityUtils.getRemainingCapacity(applicationContext);
                // Each of the three readings fetches the battery intent again. A null intent
                // leaves that reading at -1.
                Intent l1 = RoundingUtils.registerReceiver("android.intent.action.BATTERY_CHANGED", applicationContext, null);
                int intExtra = l1 != null ? l1.getIntExtra("voltage", -1) : -1;
                // The voltage extra is in millivolts, and 0 or below counts as unknown. Example:
                // 4200 gives 4.2 volts.
                float f2 = intExtra <= 0 ? -1.0f : intExtra / 1000.0f;
                Intent l2 = RoundingUtils.registerReceiver("android.intent.action.BATTERY_CHANGED", applicationContext, null);
                int intExtra2 = l2 != null ? l2.getIntExtra("temperature", -1) : -1;
                // The temperature extra is in tenths of a degree Celsius. Only negative values
                // count as unknown, so a reading of 0 gives 0.0. Example: 315 gives 31.5.
                float temperature = intExtra2 < 0 ? -1.0f : intExtra2 / 10.0f;
                Intent l3 = RoundingUtils.registerReceiver("android.intent.action.BATTERY_CHANGED", applicationContext, null);
                // A missing intent or extra falls back to Li-ion right here. A blank extra is
                // first set to null and falls back at str2, so both cases end with the same
                // default.
                if (l3 == null || (str = l3.getStringExtra("technology")) == null) {
                    str = "Li-ion";
                } else if (StringUtils.isBlank(str)) {
                    str = null;
                }
                String str2 = str != null ? str : "Li-ion";
                // Full capacity: the design value when one is known, otherwise the current charge
                // scaled up to a full battery. It stays -1 when neither works or a helper throws.
                int up = -1;
                try {
                    Integer designCapacity = BatteryCapacityUtils.getDesignCapacity(applicationContext);
                    if (designCapacity != null) {
                        up = designCapacity.intValue();
                    } else {
                        int batteryLevelPercent2 = BatteryCapacityUtils.getBatteryLevelPercent(applicationContext);
                        // Scaling only runs for a level from 1 to 99. A level of 0 or 100 leaves
                        // the full capacity at -1, and so does a missing or non-positive charge.
                        if (1 <= batteryLevelPercent2 && batteryLevelPercent2 < 100) {
                            Integer batteryManagerCapacity = BatteryCapacityUtils.getBatteryManagerCapacity(applicationContext);
                            int currentCapacity = batteryManagerCapacity != null ? batteryManagerCapacity.intValue() : -1;
                            if (currentCapacity > 0) {
                                // Example: a charge of 3000 at 60 percent gives 3000 * 100 / 60 =
                                // 5000, rounded to the nearest whole number.
                                up = MathUtil.roundToInt((currentCapacity * 100.0f) / batteryLevelPercent2);
                            }
                        }
                    }
                } catch (Throwable unused) {
                    // the full capacity stays unknown
                }
                // Remaining time in milliseconds, tried in order: the platform's discharge
                // prediction, then the last cached prediction, then an estimate from remaining
                // charge and current draw.
                long j;
                try {
                    j = 0L;
                    long predicted = -1L;
                    // getBatteryDischargePrediction exists only from API 31, so older devices go
                    // straight to the cache. A null service, a null duration or a non-positive
                    // duration all count as no prediction.
                    if (Build.VERSION.SDK_INT >= 31) {
                        PowerManager powerManager = applicationContext.getSystemService(PowerManager.class);
                        Duration battery = powerManager != null ? powerManager.getBatteryDischargePrediction() : null;
                        if (battery != null) {
                            long millis = battery.toMillis();
                            predicted = millis > 0 ? millis : -1L;
                        }
                    }
                    if (predicted > 0) {
                        // Storing a good prediction lets later calls reuse it when the platform
                        // gives none. cachedValue is static, so every call in the process shares
                        // it.
                        BatteryCapacityUtils.cachedValue = predicted;
                        j = predicted;
                    } else if (BatteryCapacityUtils.cachedValue > 0) {
                        j = BatteryCapacityUtils.cachedValue;
                    } else {
                        // A remaining charge of 0 or less cannot be turned into a time, so the
                        // result is -1.
                        int remainingCapacity2 = BatteryCapacityUtils.getRemainingCapacity(applicationContext);
                        if (remainingCapacity2 > 0) {
                            // estimate from the remaining capacity and the current draw, 150 when the draw is unknown
                            Object systemService = applicationContext.getSystemService("batterymanager");
                            BatteryManager batteryManager = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
                            int abs = 150;
                            if (batteryManager != null) {
                                Integer current = null;
                                // Property 3 is the average current and property 2 the
                                // instantaneous current, both in microamperes. Integer.MIN_VALUE
                                // means the property is unsupported. Only negative readings are
                                // kept, and the average wins when both qualify.
                                int averageCurrent = batteryManager.getIntProperty(3);
                                if (averageCurrent != Integer.MIN_VALUE && averageCurrent < 0) {
                                    current = averageCurrent;
                                }
                                if (current == null) {
                                    int currentNow = batteryManager.getIntProperty(2);
                                    if (currentNow != Integer.MIN_VALUE && currentNow < 0) {
                                        current = currentNow;
                                    }
                                }
                                if (current != null) {
                                    // Divides microamperes down to milliamperes. A draw that
                                    // rounds down to 0 falls back to the 150 default. Example:
                                    // -500000 gives 500.
                                    abs = Math.abs(current.intValue()) / 1000;
                                    if (abs <= 0) {
                                        abs = 150;
                                    }
                                }
                            }
                            // Charge over draw gives hours, and 3,600,000 converts that to
                            // milliseconds. Example: 2000 over 500 is 4 hours, or 14,400,000 ms.
                            // If the check below fails, j keeps its starting 0.
                            long estimate = (long) (((double) remainingCapacity2 / abs) * 3600000.0d);
                            if (estimate >= 0) {
                                j = estimate;
                            }
                        } else {
                            j = -1L;
                        }
                    }
                } catch (Throwable unused2) {
                    // A throw anywhere in the time chain reports the time as unknown and leaves
                    // the other readings as already gathered.
                    j = -1L;
                }
                // Arguments in order: level, remaining capacity, volts, temperature, technology,
                // full capacity and remaining time.
                return new BatteryUiState(batteryLevelPercent, remainingCapacity, f2, temperature, str2, up, j);
            case 1:
                Intrinsics.throwOnFailure(obj);
                AsyncCodecAdapterFactory asyncCodecAdapterFactory = ((BigFileController) this.target).bottomPanel;
                if (asyncCodecAdapterFactory != null) {
                    // The delete panel shows, its button enabled, while a big file is chosen.
                    asyncCodecAdapterFactory.updateState(false, BigFileStore.hasSelection());
                    return Unit.INSTANCE;
                }
                // bottomPanel is set later than construction. Running this before it is set throws
                // instead of updating nothing.
                Intrinsics.throwUninitializedPropertyAccessException("bottomPanel");
                throw null;
            case 2:
                Intrinsics.throwOnFailure(obj);
                ((SectionHeaderHolder) this.target).updateSummary();
                return Unit.INSTANCE;
            // Seeds the coin balance with the configured default amount. It logs A_Coins_Initial,
            // with that amount as a string, only when the save returns something other than -1.
            case 3:
                Intrinsics.throwOnFailure(obj);
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                int defaultCoins = RemoteConfigManager.getInstance().getCoinsConfig(false).getDefaultCoins();
                RewardsEntity rewardsEntity = new RewardsEntity("coins", defaultCoins);
                try {
                    RewardsDao h = RewardsDaoAccessKt.rewardsDao(ServiceLocator.database());
                    // RoomDbUtil.execute runs RewardsSaveTask against the rewards database, and
                    // the numeric result is compared with -1. A result of -1 is taken as nothing
                    // saved, and no event is logged.
                    if (((Number) RoomDbUtil.execute(new RewardsSaveTask(h, rewardsEntity, 1), h.database, false, true)).longValue() != -1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("amount", String.valueOf(defaultCoins));
                        AnalyticsLogger.logEvent(bundle, "A_Coins_Initial");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 4:
                Intrinsics.throwOnFailure(obj);
                ((CompressController) this.target).updateBottomPanel();
                return unit;
            // Marks the item as installed here. It re-enables the install card, then sets
            // installedLocally before calling refreshButtons, so the refresh sees the new flag. An
            // unset binding throws before any of this runs.
            case 5:
                Intrinsics.throwOnFailure(obj);
                InstallControlFragment installControlFragment = (InstallControlFragment) this.target;
                CardBinding liveInstallHelper = installControlFragment.binding;
                if (liveInstallHelper != null) {
                    liveInstallHelper.secondary.installCard.setEnabled(true);
                    installControlFragment.installedLocally = true;
                    installControlFragment.refreshButtons();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                Intrinsics.throwOnFailure(obj);
                try {
                    // The Callable's return value becomes this body's result, which invoke passes
                    // back for id 6.
                    return ((Callable) this.target).call();
                } catch (Exception e) {
                    // Checked exceptions from call() leave unchanged through sneakyThrow. The
                    // throw keyword here only satisfies Java's flow rules, since sneakyThrow never
                    // returns.
                    throw sneakyThrow(e);
                }
            case 7:
                Intrinsics.throwOnFailure(obj);
                JournalWriter diskLruCache = (JournalWriter) this.target;
                // Every journal field is read and changed while holding the writer's monitor. This
                // cleanup cannot interleave with other code that locks the same object.
                synchronized (diskLruCache) {
                    // Nothing to do before initialization or once closing has begun. Unit is
                    // returned either way.
                    if (!diskLruCache.initialized || diskLruCache.closing) {
                        return unit;
                    }
                    try {
                        // the callee may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // A failed flush is recorded in flushFailed, and the body still goes on to
                        // the rebuild check.
                        diskLruCache.flushPending();
                    } catch (IOException unused3) {
                        diskLruCache.flushFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A rebuild runs once size reaches 2000. Below that, the journal is left
                        // as it is.
                        if (diskLruCache.size >= 2000) {
                            i2 = 1;
                        }
                        if (i2 != 0) {
                            diskLruCache.rebuildJournal();
                        }
                    } catch (IOException unused4) {
                        // After a failed rebuild, rebuildFailed is set and the sink becomes a
                        // buffered okio blackhole. Later journal writes are then discarded rather
                        // than throwing.
                        diskLruCache.rebuildFailed = true;
                        diskLruCache.sink = okio.Okio.buffer(okio.Okio.blackhole());
                    }
                    return unit;
                }
            // Encodes animation frames in a loop. Each pass sets the drawable to frame end,
            // advances end, drains the encoder with false, then draws that frame onto the
            // encoder's input surface. Once end exceeds start, the encoder is drained with true,
            // closed, and the finish callback runs. Example: start 2 and end 0 draw frames 0, 1
            // and 2, then finish on the fourth check.
            case 8:
                Intrinsics.throwOnFailure(obj);
                FrameExportJob mediaSourceFactory = (FrameExportJob) this.target;
                while (true) {
                    SampleTable animationList = (SampleTable) mediaSourceFactory.table;
                    int frame = animationList.end;
                    FrameEncoder gifFrameRenderer = (FrameEncoder) mediaSourceFactory.encoder;
                    if (!(frame > animationList.start)) {
                        com.airbnb.lottie.LottieDrawable magnetView = (com.airbnb.lottie.LottieDrawable) animationList.target;
                        // end is advanced right after the frame is set, so a throw later in the
                        // pass still leaves the table pointing at the next frame.
                        magnetView.setFrame(frame);
                        animationList.end++;
                        gifFrameRenderer.drainEncoder(false);
                        Surface surface = gifFrameRenderer.inputSurface;
                        // An unset inputSurface throws before the canvas is locked, so no surface
                        // is left locked by this check.
                        if (surface == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("inputSurface");
                            throw null;
                        }
                        Canvas canvas = surface.lockCanvas(null);
                        try {
                            // Clearing with CLEAR mode makes the canvas fully transparent, so
                            // pixels from an earlier frame cannot show under the new one.
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                            magnetView.draw(canvas);
                        } catch (Throwable th) {
                            // The canvas is posted even when drawing throws, so the surface is not
                            // left locked, and the error then propagates.
                            Surface surface3 = gifFrameRenderer.inputSurface;
                            if (surface3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("inputSurface");
                                throw null;
                            }
                            surface3.unlockCanvasAndPost(canvas);
                            throw th;
                        }
                        Surface surface2 = gifFrameRenderer.inputSurface;
                        if (surface2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("inputSurface");
                            throw null;
                        }
                        surface2.unlockCanvasAndPost(canvas);
                        continue;
                    }
                    gifFrameRenderer.drainEncoder(true);
                    gifFrameRenderer.close();
                    ((DispatchTask) mediaSourceFactory.finish).invoke();
                    return unit;
                }
            // Empty list screen: hides the loading view, shows the no-data view and resets the
            // adapter state to 0. Ids 10, 12, 15, 19, 20 and 25 repeat these steps for their own
            // fragments. When the fragment has no adapter, the result is null instead of Unit.
            case 9:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment2 = (DownloadControlFragment2) this.target;
                downloadControlFragment2.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment2.getBinding().noDataView.setVisibility(View.VISIBLE);
                RecyclerAdapter dispatchHolder = downloadControlFragment2.getAdapter();
                if (dispatchHolder != null) {
                    dispatchHolder.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            case 10:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment22 = (DownloadControlFragment) this.target;
                downloadControlFragment22.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment22.getBinding().noDataView.setVisibility(View.VISIBLE);
                RecyclerAdapter dispatchHolder2 = downloadControlFragment22.getAdapter();
                if (dispatchHolder2 != null) {
                    dispatchHolder2.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            // Same as id 9, but it also hides the recycler view, so only the no-data view is left
            // on screen.
            case 11:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment23 = (DiyStatusBarFragment) this.target;
                downloadControlFragment23.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment23.getBinding().noDataView.setVisibility(View.VISIBLE);
                downloadControlFragment23.getBinding().recyclerView.setVisibility(View.GONE);
                RecyclerAdapter dispatchHolder3 = downloadControlFragment23.getAdapter();
                if (dispatchHolder3 != null) {
                    dispatchHolder3.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            case 12:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment24 = (MyDownloadIconFragment) this.target;
                downloadControlFragment24.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment24.getBinding().noDataView.setVisibility(View.VISIBLE);
                RecyclerAdapter dispatchHolder4 = downloadControlFragment24.getAdapter();
                if (dispatchHolder4 != null) {
                    dispatchHolder4.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            // Takes this source off the owning queue's pending list, then lets the queue move on.
            // Removal comes first, so processNext works on a list that no longer holds this entry.
            case 13:
                Intrinsics.throwOnFailure(obj);
                UriSource aspectSpinnerAdapter = (UriSource) this.target;
                AsyncCodecAdapterFactory bottomPanelCallback = (AsyncCodecAdapterFactory) aspectSpinnerAdapter.owner;
                UriPickQueue aspectPopup = (UriPickQueue) bottomPanelCallback.queue;
                aspectPopup.pendingTargets.remove(aspectSpinnerAdapter);
                aspectPopup.processNext();
                return unit;
            // Deletes each direct child of the download directory that the ResolverRunnable filter
            // accepts, then logs under the DownloadManager tag through CounterCallback. The filter
            // and the log callback share one Counter. A null or non-directory path skips the scan
            // but still logs.
            case 14:
                Intrinsics.throwOnFailure(obj);
                Counter counter = new Counter();
                DownloadDirCleanup componentRegistry = (DownloadDirCleanup) this.target;
                File directory = (File) componentRegistry.directory;
                ResolverRunnable removePathByCascade = new ResolverRunnable(counter, 7);
                if (directory != null && directory.isDirectory()) {
                    // One try covers the whole loop. A failure on any child stops the scan, and
                    // the children after it are left unchecked.
                    try {
                        File[] listFiles = directory.listFiles();
                        // listFiles returns null when the directory cannot be read, and then
                        // nothing is deleted.
                        if (listFiles != null) {
                            for (File file : listFiles) {
                                if (file != null && removePathByCascade.invoke(file).booleanValue()) {
                                    kotlin.io.FilesKt.deleteRecursively(file);
                                }
                            }
                        }
                    } catch (Throwable unused5) {
                        // files that cannot be removed are left in place
                    }
                }
                ((DebugLogger) componentRegistry.host).debug("DownloadManager", new CounterCallback(counter, 0));
                return unit;
            case 15:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment25 = (ThemeDownloadFragment) this.target;
                downloadControlFragment25.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment25.getBinding().noDataView.setVisibility(View.VISIBLE);
                RecyclerAdapter dispatchHolder5 = downloadControlFragment25.getAdapter();
                if (dispatchHolder5 != null) {
                    dispatchHolder5.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            // Passes the loader itself to its listener's onLoadComplete. getListener is called
            // here, so it runs at completion time rather than when the task was made.
            case 16:
                Intrinsics.throwOnFailure(obj);
                AsyncLoader asyncLoader = (AsyncLoader) this.target;
                asyncLoader.getListener().onLoadComplete(asyncLoader);
                return unit;
            // Removes this source from the registry that owns it. owner is cast to ListRegistry
            // here, while id 13 casts the same field to AsyncCodecAdapterFactory.
            case 17:
                Intrinsics.throwOnFailure(obj);
                UriSource aspectSpinnerAdapter2 = (UriSource) this.target;
                ((ListRegistry) aspectSpinnerAdapter2.owner).unregister(aspectSpinnerAdapter2);
                return unit;
            // Clears loadPending, then shows the empty state the same way id 9 does.
            case 18:
                Intrinsics.throwOnFailure(obj);
                MyDownloadWallpaperFragment downloadControlFragment26 = (MyDownloadWallpaperFragment) this.target;
                downloadControlFragment26.loadPending = false;
                downloadControlFragment26.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment26.getBinding().noDataView.setVisibility(View.VISIBLE);
                RecyclerAdapter dispatchHolder6 = downloadControlFragment26.getAdapter();
                if (dispatchHolder6 != null) {
                    dispatchHolder6.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            case 19:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment27 = (MyDownloadWidgetFragment) this.target;
                downloadControlFragment27.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment27.getBinding().noDataView.setVisibility(View.VISIBLE);
                RecyclerAdapter dispatchHolder7 = downloadControlFragment27.getAdapter();
                if (dispatchHolder7 != null) {
                    dispatchHolder7.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            case 20:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment28 = (BillListFragment) this.target;
                downloadControlFragment28.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment28.getBinding().noDataView.setVisibility(View.VISIBLE);
                RecyclerAdapter dispatchHolder8 = downloadControlFragment28.getAdapter();
                if (dispatchHolder8 != null) {
                    dispatchHolder8.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            // Looks up the widget record by the brief's storage key. When none exists, it returns
            // a default MyWidgetEntity built from that key and the thumbnail. This body does not
            // store the default.
            case 21:
                Intrinsics.throwOnFailure(obj);
                MyWidgetDao predictionRepository = MyWidgetDaoAccessKt.myWidgetDao(ServiceLocator.database());
                SourceBrief toFeedbackItem = (SourceBrief) this.target;
                String storageKey = toFeedbackItem.getStorageKey();
                // The boolean arguments here are the reverse of the rewards save in id 3. Both are
                // passed straight to RoomDbUtil.execute.
                MyWidgetEntity myWidgetEntity = (MyWidgetEntity) RoomDbUtil.execute(new DbQueryTask(storageKey, predictionRepository, 4), predictionRepository.database, true, false);
                if (myWidgetEntity == null) {
                    String storageKey2 = toFeedbackItem.getStorageKey();
                    String thumb = toFeedbackItem.getThumb();
                    // A null or zero-length thumbnail gives an empty list. Otherwise the list
                    // holds just that one thumbnail.
                    if (thumb == null || thumb.length() <= 0) {
                        thumb = null;
                    }
                    List list = ListFactory.listOfNotNull(thumb);
                    myWidgetEntity = new MyWidgetEntity(storageKey2, -1, 4, 901, com.live.wallpaper.theme.background.launcher.free.model.TimeMode.Time1m.getTime(), list, false);
                }
                return myWidgetEntity;
            case 22:
                Intrinsics.throwOnFailure(obj);
                FeedbackSubmitActivity feedbackSubmitActivity = (FeedbackSubmitActivity) this.target;
                // The overlay is hidden after the toast, and the
                // body throws if the binding is not yet set.
                Toast.makeText(feedbackSubmitActivity, feedbackSubmitActivity.getString(R.string.save_fail), Toast.LENGTH_SHORT).show();
                FeedbackBinding feedbackBinding = feedbackSubmitActivity.binding;
                if (feedbackBinding != null) {
                    feedbackBinding.loadingView.setVisibility(View.GONE);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Applies every pack in the editor fragment when one is present. It then saves and
            // finishes only if isReadyToSave agrees; otherwise the activity stays open with the
            // packs applied.
            case 23:
                Intrinsics.throwOnFailure(obj);
                IconPackDiyActivity iconPackDiyActivity = (IconPackDiyActivity) this.target;
                IconPackDiyFragment iconPackDiyFragment = iconPackDiyActivity.getFragment();
                if (iconPackDiyFragment != null) {
                    iconPackDiyFragment.applyAllPacks();
                }
                if (IconPackDiyActivity.isReadyToSave(iconPackDiyActivity)) {
                    IconPackDiyActivity.saveAndFinish(iconPackDiyActivity);
                }
                return unit;
            case 24:
                Intrinsics.throwOnFailure(obj);
                // deleteRecursively returns whether everything went, and its result is ignored, so
                // a partial delete goes unreported.
                kotlin.io.FilesKt.deleteRecursively((File) this.target);
                return unit;
            case 25:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment29 = (AiImagesFragment) this.target;
                downloadControlFragment29.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment29.getBinding().noDataView.setVisibility(View.VISIBLE);
                RecyclerAdapter dispatchHolder9 = downloadControlFragment29.getAdapter();
                if (dispatchHolder9 != null) {
                    dispatchHolder9.setState(0);
                } else {
                    unit = null;
                }
                return unit;
            // Data has loaded: hides the loading view and shows the list. Id 27 does the same for
            // its own fragment.
            case 26:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment210 = (MyDiyWidgetsFragment) this.target;
                downloadControlFragment210.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment210.getBinding().recyclerView.setVisibility(View.VISIBLE);
                return unit;
            case 27:
                Intrinsics.throwOnFailure(obj);
                BillListFragment downloadControlFragment211 = (IconPackDeleteFragment) this.target;
                downloadControlFragment211.getBinding().loadingView.setVisibility(View.GONE);
                downloadControlFragment211.getBinding().recyclerView.setVisibility(View.VISIBLE);
                return unit;
            // Clears the temporary search state: deletes and forgets the temp file, drops
            // linkedCache and the adapter subtitle, and rebuilds the adapter items. It then
            // re-enables the input, hides the empty view, shows the list and hides the progress
            // bar.
            case 28:
                Intrinsics.throwOnFailure(obj);
                SearchFragment searchFragment = (SearchFragment) this.target;
                File file2 = searchFragment.tempFile;
                if (file2 != null) {
                    // The result of delete is ignored, and the field is cleared whether or not the
                    // file was removed.
                    file2.delete();
                }
                searchFragment.tempFile = null;
                searchFragment.linkedCache = null;
                searchFragment.getAdapter().subtitle = null;
                ThemeListAdapter.rebuildItems(searchFragment.getAdapter(), null, null, "image", null, null, null, null, 208);
                // binding is read again before each view change. If it is unset, the body throws
                // part way, after the adapter items have already been rebuilt.
                SearchBinding itemBinding = searchFragment.binding;
                if (itemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                itemBinding.searchInput.setEnabled(true);
                SearchBinding itemBinding2 = searchFragment.binding;
                if (itemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                itemBinding2.emptyView.setVisibility(View.GONE);
                SearchBinding itemBinding3 = searchFragment.binding;
                if (itemBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                itemBinding3.recyclerView.setVisibility(View.VISIBLE);
                SearchBinding itemBinding4 = searchFragment.binding;
                if (itemBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                itemBinding4.progressBar.setVisibility(View.GONE);
                return unit;
            // Removes the activity's temporary file only when hasTempFile reports one. Otherwise
            // nothing happens.
            default:
                Intrinsics.throwOnFailure(obj);
                ThemeInstallActivity themeInstallActivity = (ThemeInstallActivity) this.target;
                if (themeInstallActivity.hasTempFile()) {
                    ThemeInstallActivity.deleteTempFile(themeInstallActivity);
                }
                return unit;
        }
    }

    /**
     * The 2 passed up is the arity, matching Function2. The id and target are fixed for the life
     * of the task and passed on by create.
     */
    public CoroutineTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.target = obj;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. At the
        // call site T is inferred as RuntimeException, so no throws clause is needed. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
