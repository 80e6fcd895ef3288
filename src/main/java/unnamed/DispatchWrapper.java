/*
 * Dispatches many unrelated callback interfaces through one class: a constructor fixes `kind` and
 * stores the object the callbacks act on in `target`. Each callback casts `target` to the one type
 * it needs, so a wrapper only works for callbacks that match what it was built with; a mismatch
 * fails with ClassCastException. Callbacks shared by several uses (onDispatch, onHide) branch on
 * `kind`, while the rest assume a single target type. Some constructors build their own target
 * instead of taking one: a shortcut builder copied from a ShortcutInfo, a window-insets animation
 * helper, an accessible reflective Field, or a single-thread executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.LocusIdCompat;
import androidx.core.util.Preconditions;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.live.wallpaper.theme.background.launcher.free.activity.VipActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.elbelix.widget.wallpaper.centercontroller.views.VolumeDetailsControllerView;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.iab.vast.activity.VastActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CancellableContinuation;

public final class DispatchWrapper implements OnCompleteListener, VolumeDetailsListener, DispatchListener, PhaseListener, ViewListener, AdPhaseListener, ItemProvider, ActivityCallbacks, BitmapListener, Listener2, PlayerListener, ProgressListener, ProcessFinishListener, ErrorListener {
    // selects which behaviour the shared callbacks perform
    public final int kind;
    /**
     * Object every callback casts and acts on. Its type depends on the constructor and `kind`, and
     * it stays null when built with kind 10 through the int constructor.
     */
    public Object target;

    private final void release() {
    }

    private final void reset() {
    }



    @Override
    public void onDispatch() {
        // Kind 26 treats the target as a ViewPair and posts actions for both its view and its
        // container. Any other kind resumes a coroutine continuation with a null result.
        switch (kind) {
            case 26:
                ViewPair mediaViewPair = (ViewPair) target;
                MediaUtilsExtra.postPrimaryViewAction(mediaViewPair.view);
                MediaUtilsExtra.postSecondaryViewAction(mediaViewPair.container);
                return;
            default:
                ((CancellableContinuation) target).resumeWith(null);
                return;
        }
    }

    /**
     * Requires a VipActivity target and ends its flow when the dismissal arrives.
     */
    @Override
    public void onDismiss() {
        ((VipActivity) target).exitFlow();
    }



    public DispatchWrapper(Object obj, int kind) {
        this.kind = kind;
        target = obj;
    }

    /**
     * Only a string of exactly one character is mapped, by passing that character to zzin.e. Null,
     * empty or longer input gives UNINITIALIZED, because TextUtils.isEmpty treats null as empty;
     * for example "ab" yields UNINITIALIZED. The result is wrapped with kind 29.
     */
    public static DispatchWrapper fromSymbol(String str) {
        zziq state;
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            state = zziq.UNINITIALIZED;
        } else {
            state = zzin.e(str.charAt(0));
        }
        return new DispatchWrapper(state, 29);
    }

    /**
     * Drops the failed phase controller and then reacts according to the manager's cache state. If
     * it is loaded and already shown, it reports a load failure with code 3 that names the cache
     * type. If it is loaded but not shown, it marks the cache expired and passes the expiry on to
     * the ad controller. If it is not loaded, a failure notification reaches the holder only when
     * tryPromote(false) succeeds.
     */
    @Override
    public void onAdPhaseFailToLoad(AdPhaseController adPhaseController, PlayerError2 error) {
        AdPhaseManager adPhaseManager = (AdPhaseManager) target;
        TaggedWrapper taggedWrapper = adPhaseManager.tag;
        WrapperHolder wrapperHolder = adPhaseManager.holder;
        DebugFlags.log(taggedWrapper, true, "onAdPhaseFailToLoad (%s) - %s", adPhaseController, error);
        DebugFlags.log(adPhaseManager.tag, false, "removeAndDestroyAdPhaseController (%s)", adPhaseController);
        // The controller is removed before it is released, so the all-loaded loop in
        // onAdPhaseLoaded stops waiting on it.
        adPhaseManager.phases.remove(adPhaseController);
        adPhaseManager.releasePhase(adPhaseController);
        CacheState cacheState = adPhaseManager.cacheState;
        if (cacheState.isLoaded()) {
            if (cacheState.shown.get()) {
                adPhaseManager.notifyLoadFailure(new PlayerError2("Fail to load after show (CacheType - " + adPhaseManager.phase.cacheType + ") - " + error, 3));
            } else if (cacheState.expired.compareAndSet(false, true)) {
                cacheState.setStatus(12);
                wrapperHolder.getClass();
                // The holder keeps the controller behind a WeakReference, so it may already be
                // collected, which is why the result is checked for null.
                AdController adController = (AdController) ((WeakReference) wrapperHolder.target).get();
                if (adController != null) {
                    CacheState cacheState2 = adController.cacheState;
                    // The controller's own cache state has the same once-only guard, so
                    // notifyAdExpired is logged and the ExpireTask posted to the UI thread at most
                    // once.
                    if (cacheState2.expired.compareAndSet(false, true)) {
                        cacheState2.setStatus(12);
                        DebugFlags.log(adController.tag, false, "notifyAdExpired");
                        UiThread.post(new ExpireTask(adController, 0));
                    }
                }
            }
        } else if (cacheState.tryPromote(false)) {
            wrapperHolder.notifyAdFailToLoad(adPhaseManager, error);
        }
    }

    /**
     * Returns early while any phase in the manager is still unloaded, so completeLoad runs only
     * when the last phase reports. With three phases, the first two calls return and the third
     * completes the load. An empty phase list completes at once. tryPromote(true) then decides
     * whether the holder hears about the load.
     */
    @Override
    public void onAdPhaseLoaded(AdPhaseController adPhaseController) {
        AdPhaseManager adPhaseManager = (AdPhaseManager) target;
        DebugFlags.log(adPhaseManager.tag, false, "onAdPhaseLoaded (%s)", adPhaseController);
        for (AdPhaseController adPhaseController2 : adPhaseManager.phases) {
            if (!adPhaseController2.state.isLoaded()) {
                return;
            }
        }
        adPhaseManager.completeLoad();
        if (adPhaseManager.cacheState.tryPromote(true)) {
            adPhaseManager.holder.notifyAdLoaded(adPhaseManager);
        }
    }

    @Override
    public void onShow() {
        switch (kind) {
            default:
                return;
        }
    }

    /**
     * Ignores the index and always returns the target as an ItemView.
     */
    @Override
    public ItemView get(int i) {
        return (ItemView) target;
    }

    /**
     * Does nothing when the activity's field e is null. Otherwise it posts tracking for the
     * tracker, if there is one, on the UI thread and then tells the process callback it finished.
     * request.getClass() throws NullPointerException for a null request.
     */
    public void finishProcess(FinishRequest request) {
        ProcessHolder processHolder = ((VastActivity) target).e;
        if (processHolder != null) {
            request.getClass();
            AdTracker adTracker = processHolder.tracker;
            if (adTracker != null) {
                UiThread.post(new TrackingTask(adTracker, 1));
            }
            ((AdProcessCallback) ((ProcessRef) processHolder.ref).callback).processFinished();
        }
    }

    /**
     * The previous index comes from the pager passed in, but it is applied to the pager held in
     * the target, and only while user input is enabled there. For example, item 3 moves smoothly
     * to 2. It reports true whether or not it moved.
     */
    @Override
    public boolean scrollToPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerHolder pagerHolder = (PagerHolder) target;
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 viewPager22 = (ViewPager2) pagerHolder.viewPager;
        if (viewPager22.isUserInputEnabled()) {
            androidx.viewpager2.widget.ViewPager2Access.setCurrentItemInternal(viewPager22, currentItem, true);
        }
        return true;
    }

    /**
     * Logs only when MediaVideoView.q is set. It acts only when the created view is the one held
     * in videoView.d and videoView.b is true, and then calls matches with videoView.g.
     */
    public void handleSurfaceCreated(View view, int i, int i2) {
        if (MediaVideoView.q) {
            Log.d("VideoView", MessageFormatter.builderOf(i, i2, "onSurfaceCreated(), width/height: ", "/", ", ").append(view.toString()).toString());
        }
        MediaVideoView videoView = (MediaVideoView) target;
        ViewTypeMatcher viewTypeMatcher = videoView.d;
        if (view == viewTypeMatcher && videoView.b) {
            viewTypeMatcher.matches(videoView.g);
        }
    }

    /**
     * Calls for any view other than videoView.d are logged and ignored. Otherwise the view held in
     * videoView.c is hidden with GONE and replaced by the new one; passing the same view again
     * changes nothing.
     */
    public void takeOverSurface(ViewTypeMatcher viewTypeMatcher) {
        MediaVideoView videoView = (MediaVideoView) target;
        if (viewTypeMatcher != videoView.d) {
            Log.w("VideoView", "onSurfaceTakeOverDone(). view is not targetView. ignore.: " + viewTypeMatcher);
            return;
        }
        if (MediaVideoView.q) {
            Log.d("VideoView", "onSurfaceTakeOverDone(). Now current view is: " + viewTypeMatcher);
        }
        ViewTypeMatcher viewTypeMatcher2 = videoView.c;
        if (viewTypeMatcher != viewTypeMatcher2) {
            ((View) viewTypeMatcher2).setVisibility(View.GONE);
            videoView.c = viewTypeMatcher;
        }
    }

    /**
     * Sends an empty message to the target Handler, using i as the message's what value.
     */
    public void sendMessage(int i) {
        ((Handler) target).sendEmptyMessage(i);
    }

    /**
     * Failed tasks are dropped silently. A successful result must be an InstallationToken, and its
     * token string is handed to the target.
     */
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        InstallationToken taskResult = (InstallationToken) task.getResult();
        String str = taskResult.token;
        ((TokenReceiver) target).setToken(str);
    }

    /**
     * Takes the context from the target view, where getClass() throws if it is null, and passes 3,
     * that context and level i to ControllerHelper.setStreamVolume2.
     */
    @Override
    public void showVolumeDetails(int i) {
        Context context = ((VolumeDetailsControllerView) target).getContext();
        context.getClass();
        ControllerHelper.setStreamVolume2(3, context, i);
    }

    /**
     * Kind 19 switches the WallpaperActivity target to tab 1. Any other kind treats the target as
     * a WidgetInstallActivity and requests its unlock ad with both flags true.
     */
    @Override
    public void onHide() {
        switch (kind) {
            case 19:
                WallpaperActivity.setCurrentTab((WallpaperActivity) target, 1);
                return;
            default:
                WidgetInstallActivity widgetInstallActivity = (WidgetInstallActivity) target;
                widgetInstallActivity.showUnlockAd(true, true);
                return;
        }
    }

    /**
     * Resumes the waiting coroutine with the delivered bitmap as its result.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ((CancellableContinuation) target).resumeWith(bitmap);
    }

    /**
     * Fixes kind at 3 and makes the field accessible up front, so later reflective reads and
     * writes of non-public fields do not throw IllegalAccessException.
     */
    public DispatchWrapper(Field field) {
        this.kind = 3;
        target = field;
        field.setAccessible(true);
    }

    /**
     * Kind 10 leaves the target null. Kind 27 creates a single-thread executor, which runs
     * submitted tasks one at a time in order. Any other kind gets a UnitType(12).
     */
    public DispatchWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                return;
            case 27:
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.getClass();
                target = executor;
                return;
            default:
                target = new UnitType(12);
                return;
        }
    }

    /**
     * Only logs the new size and view, and only when MediaVideoView.q is set.
     */
    public static void logSurfaceChanged(View view, int i, int i2) {
        if (MediaVideoView.q) {
            Log.d("VideoView", MessageFormatter.builderOf(i, i2, "onSurfaceChanged(). width/height: ", "/", ", ").append(view.toString()).toString());
        }
    }

    /**
     * Copies a ShortcutInfo into a new ShortcutBuilder stored in the target, with kind 4. Persons
     * are rebuilt from extras and locus IDs are read according to the API level.
     */
    public DispatchWrapper(Context context, ShortcutInfo shortcutInfo) {
        LocusIdCompat locusIdHolder;
        PersonInfo[] persons;
        this.kind = 4;
        ShortcutBuilder shortcutBuilder = new ShortcutBuilder();
        target = shortcutBuilder;
        shortcutBuilder.context = context;
        shortcutBuilder.id = shortcutInfo.getId();
        ShortcutValidator.validateId(shortcutInfo);
        Intent[] intents = shortcutInfo.getIntents();
        // Arrays.copyOf gives the builder its own array, so later changes to the returned array do
        // not reach it; the Intent objects themselves are shared.
        shortcutBuilder.intents = Arrays.copyOf(intents, intents.length);
        shortcutBuilder.activity = shortcutInfo.getActivity();
        shortcutBuilder.label = shortcutInfo.getShortLabel();
        shortcutBuilder.longLabel = shortcutInfo.getLongLabel();
        shortcutBuilder.disabledMessage = shortcutInfo.getDisabledMessage();
        if (Build.VERSION.SDK_INT >= 28) {
            ShortcutApi28.setLocusFromInfo(shortcutInfo);
        } else {
            ShortcutInfoChecks.ensureEnabled(shortcutInfo);
        }
        shortcutBuilder.categories = shortcutInfo.getCategories();
        PersistableBundle extras = shortcutInfo.getExtras();
        // Without extras or a person count, persons stays null rather than an empty array.
        if (extras == null || !extras.containsKey("extraPersonCount")) {
            persons = null;
        } else {
            int i = extras.getInt("extraPersonCount");
            persons = new PersonInfo[i];
            for (int i2 = 0; i2 < i; i2++) {
                // The bundle keys are 1-based while the array is 0-based, so a count of 2 reads
                // extraPerson_1 and extraPerson_2 into slots 0 and 1. A missing bundle makes
                // getPersistableBundle return null, and the following getString then throws. Icons
                // are always null.
                int i3 = i2 + 1;
                PersistableBundle persistableBundle = extras.getPersistableBundle("extraPerson_" + i3);
                String string = persistableBundle.getString("name");
                String string2 = persistableBundle.getString("uri");
                String string3 = persistableBundle.getString("key");
                boolean z = persistableBundle.getBoolean("isBot");
                boolean z2 = persistableBundle.getBoolean("isImportant");
                PersonInfo person = new PersonInfo();
                person.name = string;
                person.icon = null;
                person.uri = string2;
                person.key = string3;
                person.isBot = z;
                person.isImportant = z2;
                persons[i2] = person;
            }
        }
        shortcutBuilder.persons = persons;
        ShortcutValidator.validateExtras(shortcutInfo);
        ShortcutValidator.validateIcon(shortcutInfo);
        if (Build.VERSION.SDK_INT >= 30) {
            ShortcutApi30.applyLocus(shortcutInfo);
        }
        ShortcutValidator.validateRank(shortcutInfo);
        ShortcutValidator.validateActivity(shortcutInfo);
        ShortcutValidator.validateLabels(shortcutInfo);
        ShortcutInfoChecks.ensureImmutable(shortcutInfo);
        ShortcutInfoChecks.ensureEnabled(shortcutInfo);
        ShortcutInfoChecks.ensureKeyFieldsOnly(shortcutInfo);
        ShortcutBuilder shortcutBuilder2 = (ShortcutBuilder) target;
        // From API 29 the locus ID comes from ShortcutInfo itself; a present but empty ID is
        // reported as an error.
        if (Build.VERSION.SDK_INT >= 29) {
            LocusId locusId = shortcutInfo.getLocusId();
            if (locusId != null) {
                Preconditions.checkNotNull(locusId, "locusId cannot be null");
                String id = LocusIdUtils.getId(locusId);
                if (TextUtils.isEmpty(id)) {
                    ErrorReporter.report("id cannot be empty");
                    throw null;
                }
                locusIdHolder = new LocusIdCompat(id);
            } else {
                locusIdHolder = null;
            }
        } else {
            // Below API 29 the ID is read from the extras key "extraLocusId"; missing extras or a
            // missing key leave it null.
            PersistableBundle extras2 = shortcutInfo.getExtras();
            String string4 = extras2 != null ? extras2.getString("extraLocusId") : null;
            locusIdHolder = string4 == null ? null : new LocusIdCompat(string4);
        }
        shortcutBuilder2.locusId = locusIdHolder;
        shortcutBuilder.rank = shortcutInfo.getRank();
        shortcutBuilder.extras = shortcutInfo.getExtras();
    }

    /**
     * Fixes kind at 5 and keeps the selected insets-animation object, bound to the given view, in
     * the target.
     */
    public DispatchWrapper(View view) {
        this.kind = 5;
        // API 30 and above use InsetsAnimationHelper; older versions fall back to
        // InsetsAnimationFallback.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsAnimationHelper insetsAnimationHelper = new InsetsAnimationHelper(view);
            insetsAnimationHelper.view = view;
            target = insetsAnimationHelper;
            return;
        }
        target = new InsetsAnimationFallback(view);
    }
}
