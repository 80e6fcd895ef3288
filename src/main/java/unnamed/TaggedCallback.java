/*
 * One class backs many unrelated callbacks: each instance stores a target and a kind, and every
 * interface method casts target to the type that method expects and forwards to it. Methods used
 * for several purposes switch on kind, with the default branch taking every kind not listed. An
 * instance therefore works only for the method and kind its creator paired it with; a mismatched
 * target fails at the cast with ClassCastException. No state is kept beyond the two constructor
 * arguments.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAdEventCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.inmobi.media.V1;
import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.ThemeInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.Try2InstallIconActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperStatusBarInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import com.themekit.widgets.themes.R;

import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.OverlapMetric;

import java.util.Set;
import java.util.concurrent.Executor;

import okhttp3.EventListener;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;

public final class TaggedCallback implements ValueSupplier3, OnCompleteListener, DeferredHandler, TaskCallback, EventCallback, OnPaidEventListener, SeiPayloadConsumer, androidx.media3.common.util.Consumer, Listener12, LifecycleListener, ValueCallback, SeiFrameConsumer, CriticalSection, EventListener.Factory, com.applovin.shadow.okhttp3.EventListener.Factory, OnSuccessListener, com.mbridge.msdk.config.activity.backdispatcher.b, AdEventListener {
    /**
     * Chooses the branch in the switching methods; each of those maps any unlisted value to its
     * default branch.
     */
    public final int kind;
    /**
     * The object all calls are forwarded to; its real type depends on kind and the method called.
     */
    public final Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ChangeResult onApplyWindowInsets(View view, ChangeResult changeResult) {
        StatusBarView statusBarView = (StatusBarView) this.target;
        // getClass here only throws on a null view before the cutout is recomputed; the insets
        // pass through unchanged.
        view.getClass();
        statusBarView.updateCutout();
        return changeResult;
    }

    @Override
    public final void onSaveResult(int code, String result) {
        WallpaperActivity wallpaperActivity = (WallpaperActivity) this.target;
        // The save result and code travel in an ActionTask2 with variant 5, handed to
        // AppUtils3.tryShowRateUs along with the save_success tag.
        AppUtils3.tryShowRateUs("save_success", wallpaperActivity, new ActionTask2(wallpaperActivity, result, code, 5));
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 10:
                SubtitleSampleExtractor extractor = (SubtitleSampleExtractor) this.target;
                androidx.media3.extractor.text.CuesWithTiming timedCues = (androidx.media3.extractor.text.CuesWithTiming) value;
                // Every cue batch is kept in samples, but it is written out only when no seek time
                // is set or it starts at or after that time, e.g. with seekTimeUs 5000000 a cue
                // starting at 4000000 is stored but not written.
                SubtitleSample sample = new SubtitleSample(timedCues.startTimeUs, WindowController.toBundleBytes(timedCues.cues, timedCues.durationUs));
                extractor.samples.add(sample);
                long seekTimeUs = extractor.seekTimeUs;
                if (seekTimeUs == -9223372036854775807L || timedCues.startTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample);
                    return;
                }
                return;
            // Any other kind treats the value as an EncodingException for the LoopingState.
            default:
                ((LoopingState) this.target).handleError((EncodingException) value);
                return;
        }
    }

    public final void flushPending() {
        Function2 observer = (Function2) this.target;
        synchronized (ObserverRegistry.lock) {
            // The observer list is reassigned to the result of removing this observer, guarded by
            // the registry lock so concurrent removals cannot overwrite each other's result.
            ObserverRegistry.observers = CollectionUtil.minus((Iterable) ObserverRegistry.observers, observer);
        }
    }

    @Override
    public final void handle(ResultPayload resultPayload) {
        RolloutSubscriber subscriber = (RolloutSubscriber) this.target;
        RolloutSubscription commonItemBinding = (RolloutSubscription) ((RemoteConfigProvider) (RemoteConfigInterop) resultPayload.get()).getRemoteConfig().rolloutsHandler;
        // The subscriber is added before the stored snapshot loads, and CallbackDispatcher2 runs
        // on the rollouts executor once that load succeeds.
        commonItemBinding.subscribers.add(subscriber);
        Task task = ((ConfigSnapshotStore) commonItemBinding.fetchClient).load();
        task.addOnSuccessListener((Executor) commonItemBinding.executor, new CallbackDispatcher2(commonItemBinding, task, subscriber, 16));
        // Level 3 is Log.DEBUG, so the registration message is written only when debug logging is
        // on for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public final com.applovin.shadow.okhttp3.EventListener create(Call call) {
        // Builds the per-call listener from the stored shadow OkHttp listener through Util.a.
        return Util.a((com.applovin.shadow.okhttp3.EventListener) this.target, call);
    }

    @Override
    public final void onPositionUpdate(long timeUs, androidx.media3.common.util.ParsableByteArray reader) {
        // Forwards SEI data with its timestamp to the target SampleSource's outputs;
        // onFrameReleased does the same.
        MediaUtilsExtra.consumeSeiMessages(timeUs, reader, ((SampleSource) this.target).outputs);
    }

    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 11:
                ThemeInstallActivity themeInstallActivity = (ThemeInstallActivity) target;
                // Each tab gets a theme_tab_cell view showing the title taken from the second
                // element of the adapter's entry at this position.
                View view = LayoutInflater.from(themeInstallActivity).inflate(R.layout.theme_tab_cell, tab.view, false);
                tab.setCustomView(view);
                TextView textView = (TextView) view.findViewById(R.id.title);
                Object title = themeInstallActivity.getTabAdapter().tabs.get(position).second;
                title.getClass();
                textView.setText((String) title);
                // With exactly one tab its label loses its background; with more tabs the layout's
                // background stays.
                if (themeInstallActivity.getTabAdapter().tabs.size() != 1) {
                    return;
                }
                textView.setBackgroundResource(0);
                break;
            default:
                WallpaperStatusBarInstallActivity wallpaperStatusBarInstallActivity = (WallpaperStatusBarInstallActivity) target;
                View cell = LayoutInflater.from(wallpaperStatusBarInstallActivity).inflate(R.layout.theme_tab_cell, tab.view, false);
                tab.setCustomView(cell);
                TextView label = (TextView) cell.findViewById(R.id.title);
                // The status bar variant takes titles from the pager adapter and keeps the
                // background for any tab count.
                Object tabTitle = wallpaperStatusBarInstallActivity.getPagerAdapter().titles.get(position);
                tabTitle.getClass();
                label.setText((String) tabTitle);
                break;
        }
    }

    @Override
    public final Object execute() {
        EventDatabase eventStore = (EventDatabase) ((CardBindingWrapper) this.target).eventStore;
        SQLiteDatabase database = eventStore.getDatabase();
        // Both statements share one transaction: if either throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the deletion back, so the upload time is never stamped
        // without the dropped rows being cleared.
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
            database.setTransactionSuccessful();
            return null;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void onFrameReleased(long timeUs, androidx.media3.common.util.ParsableByteArray parsableByteArray) {
        MediaUtilsExtra.consumeSeiMessages(timeUs, parsableByteArray, ((SampleSource) this.target).outputs);
    }

    public final void updateRefreshRate(Display display) {
        long vsyncOffsetNs;
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        helper.getClass();
        if (display != null) {
            // One frame lasts 1e9 / refresh rate nanoseconds, e.g. 60 Hz gives 16666666 ns and a
            // tolerance of 16666666 * 80 / 100 = 13333332 ns.
            double frameDuration = 1.0E9d / display.getRefreshRate();
            long vsyncDurationNs = (long) frameDuration;
            helper.vsyncPeriodNs = vsyncDurationNs;
            vsyncOffsetNs = vsyncDurationNs * 80 / 100;
        } else {
            CoroutineUtils.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display both values become the sentinel -9223372036854775807.
            helper.vsyncPeriodNs = -9223372036854775807L;
            vsyncOffsetNs = -9223372036854775807L;
        }
        helper.vsyncToleranceNs = vsyncOffsetNs;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 name an unsupported enum constant; every other kind reports the
                // video player activity's start message.
                return "Unsupported OverlapScope - " + ((OverlapMetric.OverlapScope) target).name();
            case 1:
                return "Unsupported LifecycleState - " + ((LifecycleMetric.LifecycleState) target).name();
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                return "VideoPlayerActivity started, position: " + videoPlayerActivity.b;
        }
    }

    @Override
    public final void invoke(Object value) {
        TransformSession transformOwner = (TransformSession) this.target;
        TransformRequest transformInput = (TransformRequest) value;
        // These getClass calls only throw when the scope or the request is null.
        transformOwner.scope.getClass();
        // The pending count drops before the waiting caller is resumed.
        transformOwner.counter.decrement();
        transformInput.getClass();
        CancellableContinuation continuation = transformInput.continuation;
        // Only a still-active continuation is resumed, with a null value.
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }

    @Override
    public final void onAdFinished() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 12 runs a stored function, 15 closes the icon install activity, 23 calls
            // goToMain on the VIP activity.
            case 12:
                ((kotlin.jvm.functions.Function0) target).invoke();
                break;
            case 15:
                Try2InstallIconActivity try2InstallIconActivity = (Try2InstallIconActivity) target;
                try2InstallIconActivity.finish();
                break;
            case 23:
                VipActivity vipActivity = (VipActivity) target;
                vipActivity.goToMain();
                break;
            default:
                VipUnlockDialog vipUnlockDialog = (VipUnlockDialog) target;
                // The dialog's button is re-enabled first; then, if the resource fragment has a
                // pending brief and callback, the unlock is retried with the saved position before
                // the dialog closes.
                vipUnlockDialog.getBinding().bgBtn.setEnabled(true);
                TypedDelegate typedDelegate = vipUnlockDialog.resModel;
                if (typedDelegate != null) {
                    BaseResourceFragment baseResourceFragment = (BaseResourceFragment) typedDelegate.delegate;
                    SourceBrief sourceBrief = baseResourceFragment.pendingBrief;
                    if (sourceBrief != null) {
                        UnlockListener listener3 = baseResourceFragment.pendingCallback;
                        if (listener3 != null) {
                            baseResourceFragment.unlockBrief(sourceBrief, baseResourceFragment.pendingPosition, listener3);
                        }
                    }
                }
                vipUnlockDialog.dismissAllowingStateLoss();
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                RateUsDialog rateUsDialog = (RateUsDialog) target;
                task.getClass();
                // On success the review info is stored on the dialog; failures print the stack
                // trace, and both outcomes are logged only while DebugFlags.enabled.
                if (task.isSuccessful()) {
                    rateUsDialog.reviewInfo = (ReviewInfo) task.getResult();
                    String message = "get reviewInfo ok: " + rateUsDialog.reviewInfo;
                    if (DebugFlags.enabled) {
                        Log.d("wn6", message);
                        break;
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    String errorMessage = "get reviewInfo error: " + task.getException();
                    if (DebugFlags.enabled) {
                        Log.e("wn6", errorMessage);
                        break;
                    }
                }
                break;
            case 6:
                Context context = (SettingsActivity) target;
                task.getClass();
                if (!task.isSuccessful()) {
                    Log.w("FirebaseMessaging", "Fetching FCM registration token failed", task.getException());
                } else {
                    // On success the registration token is logged and copied to the clipboard as
                    // plain text; a failure is only logged as a warning.
                    String token = (String) task.getResult();
                    Log.d("FirebaseMessaging", "Token " + token);
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                    ClipData clipData = ClipData.newPlainText("", token);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData);
                        break;
                    }
                }
                break;
            default:
                // Every other kind logs the stored intent once the task completes, whatever its
                // outcome.
                AnalyticsLogger.logIntent((Intent) target);
                break;
        }
    }

    /**
     * Passes ad revenue values straight to the squeeze-back ad callback.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        ((SqueezeBackAdEventCallback) this.target).onAdPaid(adValue);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 19:
                // Kind 19 hands the result to the stored dispatch function through V1.a; kind 28
                // and all others invoke location handlers.
                V1.a((DispatchFunction2) target, result);
                break;
            case 28:
                ((LocationFetcher) target).invoke(result);
                break;
            default:
                ((LocationResultHandler) target).invoke(result);
                break;
        }
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(okhttp3.Call call) {
        // Every call gets the same stored listener, wrapped as a factory by OkHttp's asFactory.
        return okhttp3.internal.Util.asFactory((EventListener) this.target).create(call);
    }

    @Override
    public final void a() {
        // Forwards to VCCpt.f with the stored VCCpt.
        VCCpt.f((VCCpt) this.target);
    }
}
