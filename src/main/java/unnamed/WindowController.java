/*
 * Runs the floating windows of a pull-down control panel for an accessibility service, plus
 * several unrelated adapter methods. showPullBar attaches a narrow pull bar window,
 * ensureCenterControllerAdded attaches a full-screen controller window while that bar is on
 * screen, and handlePullGesture turns drag distance into panel alpha. On release it either runs
 * executeShowAnimation or fades out through animateAlpha and then hideCenterController, and reset
 * tears both windows down. All window state lives in static fields shared by every instance, and
 * most window methods first check isReady, so windowManager and context must be set before
 * anything is shown. The remaining members handle Firebase component wrapping, Glide ByteBuffer
 * encoding, MediaCodec creation, ByteBuffer-backed media sources, JSON point parsing and billing
 * setup.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Parcel;
import android.os.Trace;
import android.graphics.PointF;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.common.collect.ImmutableList;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.google.android.gms.stats.zzd;
import com.google.firebase.components.ComponentRegistrar;
import com.elbelix.widget.wallpaper.centercontroller.models.DiyControllerConfigModel;
import com.elbelix.widget.wallpaper.centercontroller.models.MyControllerConfigModel;
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService;
import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;
import com.elbelix.widget.wallpaper.centercontroller.views.CustomPullView;
import com.themekit.widgets.themes.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The many interfaces are served by one class, and every instance shares the same static window
 * state, so which instance a caller holds makes no difference to the window methods.
 */
public final class WindowController implements FloatMapper, ResultObserver, Lifecycle2,
        Initializer, SecureDecoderPolicy, StyleDefaults, ProgressListener, CodecCallback,
        MediaSourceReader, zzd, WindowsListener {
    /**
     * These nine Offset constants use -1, 0 or 1 for each axis, covering the corners, edge
     * midpoints and centre of a square.
     */
    public static final Offset bottomCenter = new Offset(0.0f, 1.0f);
    /**
     * centerView, background and controllerView are assigned together in
     * ensureCenterControllerAdded and cleared together there on failure and in reset.
     */
    public static CenterControllerView centerView;
    public static ImageView background;
    /**
     * Incremented once per animateAlpha run and handed to that run's listener, so each run carries
     * its own sequence number.
     */
    public static long animSeq;
    public static final OffsetValue offsetNegative = new OffsetValue(-1.0f);
    public static final FractionValue fractionNegative = new FractionValue(-1.0f);
    public static ObjectAnimator alphaAnimator;
    public static CustomPullView controllerView;
    /**
     * True between onPanelShow and onPanelHide on centerView; the pull, show and hide paths use it
     * to decide whether a panel session must be started or ended.
     */
    public static boolean panelActive;
    public static final Offset topRight = new Offset(1.0f, -1.0f);
    public static final Offset bottomLeft = new Offset(-1.0f, 1.0f);
    public static View pullBar;
    /**
     * Holds 0 (no switch yet), 1 (show animation selected) or 2 (hide animation selected);
     * release, reset and hide put it back to 0.
     */
    public static int lastAnim;
    public static final Offset center = new Offset(0.0f, 0.0f);
    public static CustomPullView pullView;
    public static final Offset middleRight = new Offset(1.0f, 0.0f);
    public static WindowManager windowManager;
    /**
     * Besides the accessibility service, this field serves as the Context for inflating, resources
     * and preferences.
     */
    public static CenterControllerAccessibilityService context;
    public static final Offset topLeft = new Offset(-1.0f, -1.0f);
    public static final Offset topCenter = new Offset(0.0f, -1.0f);
    public static final OffsetValue offsetZero = new OffsetValue(0.0f);
    /**
     * Volatile because it records a show request made while the controller views are still
     * missing, to be acted on once they exist.
     */
    public static volatile boolean pendingShow;
    public static final Offset middleLeft = new Offset(-1.0f, 0.0f);
    public static final FractionValue fractionZero = new FractionValue(0.0f);
    public static final Offset bottomRight = new Offset(1.0f, 1.0f);
    /**
     * All five shared instances are built with kind 0, and that constructor ignores its argument,
     * so they differ only by name.
     */
    public static final WindowController INSTANCE = new WindowController(0);
    public static final WindowController DEFAULT = new WindowController(0);
    public static final WindowController SHARED = new WindowController(0);
    public static final WindowController COMMON = new WindowController(0);
    public static final WindowController GLOBAL = new WindowController(0);

    /**
     * Both ImmutableList values are created and then dropped; the constructor keeps no state.
     */
    public WindowController() {
        Object iterator = ImmutableList.of().iterator();
        ImmutableList emptyList = ImmutableList.of();
    }

    public WindowController(int kind) {
    }

    /**
     * Update FLAG_SECURE / FLAG_NOT_TOUCHABLE on controllerView based on show/hide.
     */
    public static void updateSecureFlags(boolean isShowing) {
        // Without an attached controller window there is nothing to update, so the call returns
        // silently.
        View view = controllerView;
        if (view == null || view.getParent() == null) return;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only window-manager LayoutParams carry the flags field, so any other params type ends
        // the call.
        LayoutParams params = (lp instanceof LayoutParams) ? (LayoutParams) lp : null;
        if (params == null) return;

        // Flags are built on a local copy so the window is only updated when the result really
        // differs.
        int flags = params.flags;
        if (isShowing) {
            flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }

        // While showing, FLAG_SECURE follows the screenshot-ban setting; while hidden it is always
        // cleared together with making the window untouchable.
        if (isShowing) {
            boolean shouldBan;
            try {
                shouldBan = DiyColors.config.getShouldBanScreenshot().invoke();
            } catch (Exception e) {
                // A failing config lookup falls back to setting FLAG_SECURE.
                shouldBan = true;
            }
            if (shouldBan) {
                flags |= WindowManager.LayoutParams.FLAG_SECURE;
            } else {
                flags &= ~WindowManager.LayoutParams.FLAG_SECURE;
            }
        } else {
            flags &= ~WindowManager.LayoutParams.FLAG_SECURE;
        }

        // Example: hiding a window whose flags already include FLAG_NOT_TOUCHABLE and lack
        // FLAG_SECURE gives equal flags, so updateViewLayout is skipped.
        if (flags != params.flags) {
            params.flags = flags;
            try {
                WindowManager wm = windowManager;
                if (wm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWindowManager");
                    throw null;
                }
                wm.updateViewLayout(view, params);
            } catch (Exception ex) {
                // Failures are only logged, and only when debug logging is on; the caller is never
                // told.
                String msg = ExceptionMessageFormatter.format(ex,
                        new StringBuilder("updateViewLayout failed: "));
                if (DebugFlags.DEBUG) {
                    Log.d("WindowController", msg);
                }
            }
        }
    }

    /**
     * Sets up the billing client once, and only when its classes can be found at runtime. The
     * initialized flag is read and set under a lock on BillingClientWrapper.class so concurrent
     * callers run setUpBillingClient once. Afterwards it sends request 10 asynchronously when
     * BillingUtils reports availability, otherwise request 11 synchronously. Every Throwable is
     * handed to FailureRegistry.report instead of reaching the caller.
     */
    public static final void initBillingIfAvailable(Context context) {
        // Initialize BillingClient if Play Billing classes exist.
        Set<Object> failedSet = FailureRegistry.failedObjects;
        // Returns at once when this class is already in the failed set.
        if (failedSet.contains(WindowController.class)) return;
        try {
            // A null result means the Purchase class is absent, and then nothing is initialised.
            Class<?> purchaseCls = BillingReflection.findClass("com.android.billingclient.api.Purchase");
            if (purchaseCls == null) return;

            BillingClientWrapper holder = null;
            Object lock = BillingClientWrapper.class;
            synchronized (lock) {
                AtomicBoolean atomicFlag = null;
                boolean holderFailed = failedSet.contains(BillingClientWrapper.class);
                if (!holderFailed) {
                    try {
                        atomicFlag = BillingClientWrapper.initialized;
                    } catch (Throwable t) {
                        FailureRegistry.report(BillingClientWrapper.class, t);
                    }
                }
                // When the flag is already set, the existing wrapper instance is reused rather
                // than set up again.
                if (atomicFlag.get()) {
                    holder = BillingClientWrapper.getInstance();
                } else {
                    ModeDispatcher.setUpBillingClient(context);
                    AtomicBoolean setFlag = null;
                    if (!FailureRegistry.failedObjects.contains(BillingClientWrapper.class)) {
                        try {
                            setFlag = BillingClientWrapper.initialized;
                        } catch (Throwable t) {
                            FailureRegistry.report(BillingClientWrapper.class, t);
                        }
                    }
                    // The flag is set only after setUpBillingClient returns, so a throwing setup
                    // leaves it unset for a later attempt.
                    setFlag.set(true);
                    holder = BillingClientWrapper.getInstance();
                }
            }
            // Nothing is sent unless a wrapper exists and ModeDispatcher's own init flag is set as
            // well.
            if (holder == null || !ModeDispatcher.getInitFlag().get()) return;

            if (BillingUtils.isAvailable()) {
                BillingRequest req = new BillingRequest(10);
                holder.sendAsync(req);
            } else {
                BillingRequest req = new BillingRequest(11);
                holder.send(req);
            }
        } catch (Throwable t) {
            // Any failure of the whole sequence is reported against WindowController.class, the
            // same key checked at the top.
            FailureRegistry.report(WindowController.class, t);
        }
    }

    /**
     * Maps one pull event to panel alpha and animation state. Event 1 is handled as a release and
     * event 2 as a cancel (as their log tags name them); any other event is treated as movement.
     * isRightSide picks the direction, and isFullyOpen comes from the caller.
     */
    public static void handlePullGesture(
            float alpha, int event, boolean isRightSide, boolean isFullyOpen) {
        // Does nothing until both the window manager and context are set.
        if (!isReady()) return;
        // The pull distance is scaled against one twentieth of the screen height (integer
        // division) and clamped to 0..1. Example: height 2400 gives 120, so alpha 60 yields
        // progress 0.5, and alpha 300 clamps to 1.
        float progress = ListFactory.clamp(alpha / ((float) (DiyColors.getScreenHeight() / 20)), 0.0f, 1.0f);
        // With isRightSide false the direction is inverted. Example: progress 0.3 gives mAlpha
        // 0.7.
        float mAlpha = isRightSide ? progress : 1.0f - progress;

        // Release and cancel events are handled even without an active panel; plain movement
        // without one only starts a session when isRightSide is true.
        if (panelActive || event != 0) {
            if (event == 1) {
                boolean shouldHide;
                DebugLog.log("WindowController",
                        "RELEASE - show=" + isRightSide + ", mAlpha=" + progress + ", lastAnim=" + lastAnim);
                if (isRightSide) {
                    // With isRightSide true the panel hides when the pull ended at or below half
                    // the distance.
                    shouldHide = progress <= 0.5f;
                } else {
                    // With isRightSide false, mAlpha at or below 0.5 hides, and so does a last
                    // switch to the hide animation (lastAnim 2). Example: progress 0.3 gives
                    // mAlpha 0.7, which hides only if lastAnim is 2.
                    shouldHide = mAlpha <= 0.5f || lastAnim == 2;
                }
                // When the controller views are not built yet, a hide is done at once without
                // animation, and a show is deferred through pendingShow.
                if (centerView == null || background == null) {
                    if (shouldHide) {
                        DebugLog.log("WindowController", "RELEASE fast - hideControllerView");
                        hideCenterController();
                    } else {
                        pendingShow = true;
                    }
                    return;
                }
                // The background fades from the current mAlpha to 0, and hideCenterController runs
                // only in the animation's end callback.
                if (shouldHide) {
                    DebugLog.log("WindowController", "RELEASE - hiding view");
                    CenterControllerView view = centerView;
                    if (view != null) view.setShowAnim(false);
                    animateAlpha(false, mAlpha, () -> {
                        hideCenterController();
                        return Unit.INSTANCE;
                    });
                } else {
                    DebugLog.log("WindowController", "RELEASE - showing view");
                    executeShowAnimation();
                }
                // Each release ends the pull, so the animation state starts fresh for the next
                // one.
                lastAnim = 0;
                return;
            }
            // A cancel with isRightSide true always ends in showing the panel, marking lastAnim 1
            // first.
            if (event == 2 && isRightSide) {
                DebugLog.log("WindowController", "CANCEL - mAlpha=" + progress + ", lastAnim=" + lastAnim);
                lastAnim = 1;
                if (centerView == null || background == null) {
                    DebugLog.log("WindowController", "CANCEL fast - pendingShow=true");
                    pendingShow = true;
                    return;
                }
                DebugLog.log("WindowController", "CANCEL - showing view");
                executeShowAnimation();
                return;
            }
            // Movement needs both views; without them the event is dropped.
            if (centerView == null || background == null) return;

            background.setAlpha(mAlpha);
            CenterControllerView view = centerView;
            if (view != null) view.setAlpha(mAlpha);

            // Switches to the show animation once per crossing: with isRightSide true, mAlpha at
            // least 0.5 while fully open and not already in state 1. Example: progress 0.6, fully
            // open, lastAnim 0 sets lastAnim 1, and later moves skip this branch.
            if (isRightSide && mAlpha >= 0.5 && isFullyOpen && lastAnim != 1
                    || !isRightSide && mAlpha >= 0.5 && isFullyOpen && lastAnim == 2) {
                int anim = 1;
                String msg = AnchorType.buildMessage(
                        new StringBuilder("PULL - setShowAnim(true), lastAnim="),
                        lastAnim, " -> 1");
                if (DebugFlags.DEBUG) {
                    Log.d("WindowController", msg);
                }
                CenterControllerView view2 = centerView;
                if (view2 != null) view2.setShowAnim(true);
                lastAnim = anim;
                return;
            }
            // The reverse switch, to the hide animation, fires only after a show switch for
            // isRightSide true, so the state alternates between 1 and 2 rather than firing on
            // every move.
            if (isRightSide && mAlpha <= 0.5 && !isFullyOpen && lastAnim == 1
                    || !isRightSide && mAlpha <= 0.5 && !isFullyOpen && lastAnim != 2) {
                int anim = 2;
                String msg = AnchorType.buildMessage(
                        new StringBuilder("PULL - setShowAnim(false), lastAnim="),
                        lastAnim, " -> 2");
                if (DebugFlags.DEBUG) {
                    Log.d("WindowController", msg);
                }
                CenterControllerView view2 = centerView;
                if (view2 != null) view2.setShowAnim(false);
                lastAnim = anim;
            }
        } else if (isRightSide) {
            // First pull: attach the controller window and start the panel session
            ensureCenterControllerAdded();
            // The session starts only if the controller window was actually attached and both
            // views exist.
            if (controllerView != null) {
                CenterControllerView view = centerView;
                if (view != null && background != null) {
                    panelActive = true;
                    view.onPanelShow();
                    View bgView = background;
                    if (bgView != null) bgView.setAlpha(progress);
                    // A show requested before the views existed is run now, starting the content
                    // fully transparent so it fades in with the background.
                    if (pendingShow) {
                        View content = centerView;
                        if (content != null) content.setAlpha(0.0f);
                        if (DebugFlags.DEBUG) {
                            Log.d("WindowController", "pendingShow=true, executing animation");
                        }
                        pendingShow = false;
                        executeShowAnimation();
                        return;
                    }
                    View content = centerView;
                    if (content != null) content.setAlpha(progress);
                }
            }
        }
    }

    /**
     * Rebuilds the pull bar window from scratch. reset first removes any existing windows, then
     * the bar is added only when the center-control preference is on, the accessibility service is
     * enabled and an applied config is stored. An empty config key starts a coroutine that applies
     * the stored config and returns without a bar.
     */
    public static void showPullBar() {
        if (!isReady()) return;
        // Removing earlier windows first keeps repeated calls from stacking pull bars.
        reset();
        Context ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        boolean controlEnabled = PreferenceHolder.store
                .getBooleanPreference(ctx, "PREF_KEY_CENTER_CONTROL");
        if (!controlEnabled || !ControllerHelper.isAccessibilityServiceEnabled(ctx)) return;

        ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String applyConfig = ControllerHelper.readApplyPreference(ctx);
        // A missing or empty applied config means no bar is shown.
        if (applyConfig == null || applyConfig.length() == 0) return;

        String configKey = DiyControllerThemeHelper.useDiyConfig
                ? DiyControllerConfigModel.INSTANCE.getKey()
                : MyControllerConfigModel.INSTANCE.getKey();
        // An empty key from the active config model (DIY or regular, per useDiyConfig) means the
        // config has not been loaded yet.
        if (configKey.length() == 0) {
            ctx = context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            CoroutineContext ctxHolder = CoroutineContextHolder.DEFAULT_CONTEXT;
            Context applyContext = ctx;
            CoroutineUtils.launch(GlobalScope.INSTANCE, ctxHolder, null, (scope, continuation) ->
                    ApplyControllerConfigCoroutineKt.applyControllerConfig(applyContext, true, applyConfig, true,
                            (kotlin.coroutines.Continuation) continuation), 2);
            return;
        }

        // Checked again because the steps above run a lot of code after the first check.
        if (!isReady()) return;

        // Build pull bar window params
        float defaultHeightDp = 24.0f;
        ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The bar height is 24dp converted to pixels, raised to the status bar height when that is
        // larger. Example: at density 2.75, 24dp is 66px; a status bar of 80px makes it 80px.
        int heightPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, defaultHeightDp, ctx.getResources().getDisplayMetrics());
        ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Resources res = ctx.getResources();
        int statusBarId = res.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarPx = statusBarId > 0 ? res.getDimensionPixelSize(statusBarId) : 0;
        if (heightPx < statusBarPx) heightPx = statusBarPx;

        ctx = context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        View inflated = LayoutInflater.from(ctx).inflate(R.layout.layout_pull_bar, null);
        inflated.getClass();
        // The layout root must be a CustomPullView, or this cast throws.
        pullView = (CustomPullView) inflated;

        LayoutParams windowParams = new LayoutParams();
        // The bar spans a quarter of the screen width.
        windowParams.width = DiyColors.getScreenWidth() / 4;
        windowParams.height = heightPx;
        windowParams.type = 2032;
        windowParams.gravity = 8388661;
        windowParams.format = -2;
        windowParams.flags = 16777992;

        pullBar = pullView != null ? pullView.findViewById(R.id.pullBar) : null;
        RoundOutlineProvider roundOutline = new RoundOutlineProvider(1);
        if (pullBar != null) pullBar.setClipToOutline(true);
        if (pullBar != null) pullBar.setOutlineProvider(roundOutline);

        // Appearance and listeners are set only after the window was really added; a failed add
        // leaves pullView set but unattached.
        if (addWindowView(pullView, windowParams)) {
            // Configure pull bar appearance
            View pullBarRef = pullView != null ? pullView.findViewById(R.id.pullBar) : null;
            pullBar = pullBarRef;
            if (pullBar != null) {
                float barAlpha = DiyControllerThemeHelper.getMyControllerJsonConfig().getPullBarAlpha();
                String barColor = DiyControllerThemeHelper.getMyControllerJsonConfig().getPullBarColor();
                Context c = context;
                if (c == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The default color is used when the configured string is null, blank or fails to
                // parse.
                int colorInt = c.getResources().getColor(R.color.default_pull_bar, null);
                if (barColor != null && !StringUtils.isBlank(barColor)) {
                    try {
                        colorInt = Color.parseColor(barColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The configured alpha replaces the color's own alpha byte. Example: barAlpha
                    // 0.5 gives (int)127.5 = 127, so the top byte becomes 0x7F over the same RGB.
                    int alphaInt = (int) (ListFactory.clamp(barAlpha, 0.0f, 1.0f) * 255.0f);
                    colorInt = (alphaInt << 24) | (colorInt & 0x00FFFFFF);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pullBar.setBackgroundColor(colorInt);
            }
            if (pullView != null) pullView.setPullingListener(new ImageLoader(24));
            if (pullView != null) pullView.setPullDirection(PullDirection.DOWN);
            // The idle handler runs on the calling thread's looper, so this must be called on a
            // thread that has one.
            MessageQueue queue = Looper.myQueue();
            queue.addIdleHandler(new IdleQueueHandler());
        }
    }

    /**
     * Adds a view as a window, returning true on success and false otherwise, including when not
     * ready. On failure it tells the user why through a transparent helper screen, starts a
     * ThemeLoader coroutine and removes the view if it ended up with a parent.
     */
    public static boolean addWindowView(CustomPullView view, LayoutParams params) {
        if (!isReady()) return false;
        try {
            WindowManager wm = windowManager;
            if (wm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWindowManager");
                throw null;
            }
            wm.addView(view, params);
            return true;
        } catch (Exception e) {
            // Only a BadTokenException with overlay permission missing opens the overlay settings
            // and shows the float hint; every other failure shows the generic unknown-error text.
            boolean overlayHintShown = false;
            if (e instanceof WindowManager.BadTokenException) {
                ControllerHelper helper = ControllerHelper.INSTANCE;
                Context ctx = context;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                if (!Settings.canDrawOverlays(ctx)) {
                    CenterControllerAccessibilityService service = context;
                    if (service == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    helper.openOverlayPermissionSettings(service);
                    Context ctx2 = context;
                    if (ctx2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    Context ctx3 = context;
                    if (ctx3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String overlayHint = ctx3.getString(R.string.float_hint);
                    overlayHint.getClass();
                    ControllerHelper.launchTransparentOperate(ctx2, 0, overlayHint);
                    overlayHintShown = true;
                }
            }
            if (!overlayHintShown) {
                Context ctx = context;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Context ctx4 = context;
                if (ctx4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                String errorMsg = ctx4.getString(R.string.unknown_mistake);
                errorMsg.getClass();
                ControllerHelper.launchTransparentOperate(ctx, 0, errorMsg);
            }
            // The ThemeLoader task is launched after every failed add, whichever message was
            // shown.
            CoroutineContext ctxHolder = CoroutineContextHolder.DEFAULT_CONTEXT;
            ThemeLoader task = new ThemeLoader(2, null, 14);
            CoroutineUtils.launch(GlobalScope.INSTANCE, ctxHolder, null, task, 2);
            boolean viewAttached = false;
            // A view that gained a parent despite the exception is removed so it does not remain
            // as a half-added window.
            if (view != null && isAttached(view)) viewAttached = true;
            if (viewAttached) {
                WindowManager wm = windowManager;
                if (wm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWindowManager");
                    throw null;
                }
                wm.removeView(view);
            }
        }
        return false;
    }

    /**
     * Fades the background image from startAlpha to fully shown or hidden over 180 ms or 160 ms
     * with a decelerating curve. The calls need a ready state, an attached controller window and a
     * non-null background; when any is missing no animator starts and onEnd is never invoked.
     */
    public static void animateAlpha(boolean show, float startAlpha, Function0 onEnd) {
        if (isReady() && isAttached(controllerView)) {
            float targetAlpha = show ? 1.0f : 0.0f;
            ImageView bg = background;
            if (bg != null) {
                ObjectAnimator current = alphaAnimator;
                // Cancelling first keeps only one alpha animator running on the background.
                if (current != null) current.cancel();
                // The counter is bumped after cancelling, so the newest run always holds the
                // highest sequence value.
                long sequence = ++animSeq;
                ObjectAnimator anim = ObjectAnimator.ofFloat(bg, "alpha", startAlpha, targetAlpha);
                alphaAnimator = anim;
                long duration = show ? 180L : 160L;
                anim.setDuration(duration);
                anim.setRepeatCount(0);
                DecelerateInterpolator interpolator = new DecelerateInterpolator(1.5f);
                anim.setInterpolator(interpolator);
                AlphaUpdateListener updateListener = new AlphaUpdateListener();
                anim.addUpdateListener(updateListener);
                AlphaAnimationListener animListener = new AlphaAnimationListener(sequence, anim, onEnd);
                anim.addListener(animListener);
                anim.start();
            }
        }
    }

    public static boolean isReady() {
        return windowManager != null && context != null;
    }

    /**
     * Ends any panel session and removes both windows, leaving all view references null.
     * onPanelHide is called before the references are cleared because it needs centerView.
     */
    public static void reset() {
        if (!isReady()) return;
        if (panelActive) {
            CenterControllerView session = centerView;
            if (session != null) session.onPanelHide();
        }
        ObjectAnimator current = alphaAnimator;
        // The animator is cancelled before the views are removed so it does not keep animating a
        // detached background.
        if (current != null) current.cancel();
        alphaAnimator = null;
        panelActive = false;
        pendingShow = false;
        lastAnim = 0;

        // Only attached views are removed; removing an unattached view is skipped.
        if (pullView != null && isAttached(pullView)) {
            WindowManager wm = windowManager;
            if (wm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWindowManager");
                throw null;
            }
            wm.removeView(pullView);
        }
        if (controllerView != null && isAttached(controllerView)) {
            WindowManager wm = windowManager;
            if (wm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWindowManager");
                throw null;
            }
            wm.removeView(controllerView);
        }
        // The references are cleared even when removal was skipped, so later calls rebuild from
        // scratch.
        pullView = null;
        pullBar = null;
        controllerView = null;
        centerView = null;
        background = null;
    }

    /**
     * Creates a MediaCodec by the configured codec name inside a trace section named after it. The
     * getClass call fails fast with a NullPointerException when codecInfo is null.
     */
    public static MediaCodec createCodec(MediaCodecAdapter.Configuration request) throws IOException {
        request.codecInfo.getClass();
        String codecName = request.codecInfo.name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    /**
     * Maps each list item through BundleMapper, stores the bundles under key "c" and maxSize under
     * "d", and returns the marshalled parcel bytes.
     */
    public static byte[] toBundleBytes(ImmutableList source, long maxSize) {
        BundleMapper mapper = new BundleMapper(27);
        ArrayList commands = new ArrayList(source.size());
        for (Object obj : source) {
            Bundle mapped = mapper.apply(obj);
            commands.add(mapped);
        }
        Bundle outBundle = new Bundle();
        outBundle.putParcelableArrayList("c", commands);
        outBundle.putLong("d", maxSize);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(outBundle);
        byte[] result = parcel.marshall();
        // The parcel goes back to its pool only after its bytes were taken by marshall.
        parcel.recycle();
        return result;
    }

    /**
     * Inflates and attaches the full-screen controller window, but only while the pull bar is
     * attached and no controller is attached yet. The views start transparent, so nothing is
     * visible until a pull or show raises their alpha. Any failure leaves the three view
     * references null.
     */
    public static void ensureCenterControllerAdded() {
        if (!isReady()) return;
        CustomPullView existing = controllerView;
        // An already attached controller is kept, which makes repeated calls cheap.
        if (existing != null && isAttached(existing)) return;
        CustomPullView pull = pullView;
        // The controller is never shown without a pull bar on screen.
        if (pull == null || !isAttached(pull)) return;

        try {
            Context ctx = context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            View inflated = LayoutInflater.from(ctx).inflate(R.layout.layout_center_controller, null);
            inflated.getClass();
            CustomPullView controller = (CustomPullView) inflated;
            // The panel view comes from a ViewStub; if the stub is missing or inflates to another
            // type, centerView stays null and the pull paths treat the panel as absent.
            ViewStub stub = (ViewStub) controller.findViewById(R.id.core_control_stub);
            CenterControllerView view = null;
            if (stub != null) {
                View inflatedStub = stub.inflate();
                view = (inflatedStub instanceof CenterControllerView) ? (CenterControllerView) inflatedStub : null;
            }
            ImageView bgView = (ImageView) controller.findViewById(R.id.background);
            ctx = context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            boolean watermarked = PreferenceHolder.store
                    .getBooleanPreference(ctx, "PREF_KEY_CENTER_CONTROL_APPLY_WATERMARKED");
            // The home background comes from the DIY or regular config model, chosen by the same
            // useDiyConfig switch used in showPullBar.
            if (bgView != null) {
                Object bgSrc = DiyControllerThemeHelper.useDiyConfig
                        ? DiyControllerConfigModel.INSTANCE.getHomeBg()
                        : MyControllerConfigModel.INSTANCE.getHomeBg();
                ControllerHelper.loadImageWithWatermark(bgView, bgSrc, watermarked);
            }

            PositionUtils listener = new PositionUtils();
            controller.setPullingListener(listener);
            controller.setPullDirection(PullDirection.UP);
            DispatchFunction2 interceptor = new DispatchFunction2(20);
            controller.setInterceptChecker(interceptor);
            // Giving the panel a WindowController as listener routes its close requests to
            // onCloseWindow, which hides the panel.
            if (view != null) view.setWindowsListener(new WindowController(0));
            if (bgView != null) bgView.setAlpha(0.0f);
            if (view != null) view.setAlpha(0.0f);

            LayoutParams windowParams = new LayoutParams();
            // The window spans the full screen width and height.
            windowParams.width = DiyColors.getScreenWidth();
            windowParams.height = DiyColors.getScreenHeight();
            windowParams.type = 2032;
            windowParams.format = -2;
            windowParams.gravity = 8388659;
            windowParams.flags = 792;

            // The references are published before the add and rolled back if it fails, so other
            // methods never see views of a window that failed to attach.
            controllerView = controller;
            centerView = view;
            background = bgView;

            if (!addWindowView(controller, windowParams)) {
                controllerView = null;
                centerView = null;
                background = null;
                return;
            }
            if (DebugFlags.DEBUG) {
                Log.d("WindowController", "Center controller window attached");
            }
        } catch (Exception e) {
            String msg = ExceptionMessageFormatter.format(e,
                    new StringBuilder("ensureCenterControllerAddedSync failed: "));
            if (DebugFlags.DEBUG) {
                Log.d("WindowController", msg);
            }
            controllerView = null;
            centerView = null;
            background = null;
        }
    }

    /**
     * Shows the panel: starts a session if none is active, makes the window touchable with secure
     * flags applied, starts the panel preload when allowed, then fades the background up to 1.
     */
    public static void executeShowAnimation() {
        // Without an active session the controller is attached and onPanelShow called first; if
        // the views still do not exist the show is dropped.
        if (!panelActive) {
            if (DebugFlags.DEBUG) {
                Log.d("WindowController", "executeShowAnimation: panel session missing, initialize before show");
            }
            ensureCenterControllerAdded();
            CenterControllerView view = centerView;
            if (view == null || background == null) return;
            panelActive = true;
            view.onPanelShow();
        }
        if (centerView == null || background == null) return;

        String msg = "executeShowAnimation - lastAnim=" + lastAnim
                + ", bgAlpha=" + (background != null ? Float.valueOf(background.getAlpha()) : null);
        if (DebugFlags.DEBUG) {
            Log.d("WindowController", msg);
        }
        // The window must become touchable before the panel is visible, otherwise touches would
        // pass through it.
        updateSecureFlags(true);
        CenterControllerView confirmed = centerView;
        if (confirmed != null) {
            // Start the panel preload once the panel is confirmed as shown
            if (!confirmed.getPanelShown()) {
                if (DebugFlags.DEBUG) {
                    Log.d("CenterControllerView", "onPanelShowConfirmed: skip preload, panel not shown");
                }
            } else if (!confirmed.getPanelBusy()) {
                confirmed.setPanelBusy(true);
                if (confirmed.getPanelShown() && confirmed.getPanelBusy()) {
                    Job previous = confirmed.getPendingJob();
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    confirmed.setPendingJob(CoroutineUtils.launch(confirmed.getCoroutineScope(), null, null,
                            new CenterControllerCollector(confirmed, null, 1), 3));
                }
            }
        }
        CenterControllerView session = centerView;
        if (session != null) session.setShowAnim(true);
        // Starting from the current background alpha keeps the fade continuous after a partial
        // pull.
        float startAlpha = background != null ? background.getAlpha() : 0.0f;
        // Once shown, the panel stays as it is; only the hide animation has an end action.
        animateAlpha(true, startAlpha, () -> Unit.INSTANCE);
    }

    /**
     * Opens a GET connection to the given URL and connects before wrapping it, so connection
     * failures surface here as IOException.
     */
    public static ConnectionWrapper openConnection2(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        return new ConnectionWrapper(conn, 0);
    }

    /**
     * Maps a level to a fixed bitrate; unknown levels log through UnsupportedLog and yield 0.
     * Level 6 breaks out of the switch and so returns 768000, the same as level 18.
     */
    public static int getBitrate(int level) {
        switch (level) {
            case 5: return 80000;
            case 6: break;
            case 7: return 192000;
            case 8: return 2250000;
            case 9: return 40000;
            case 10: return 100000;
            case 11: return 16000;
            case 12: return 7000;
            case 14: return 3062500;
            case 15: return 8000;
            case 16: return 256000;
            case 17: return 336000;
            case 18: return 768000;
            case 20: return 63750;
            case 30: return 2250000;
            default:
                UnsupportedLog.logUnknown();
                return 0;
        }
        return 768000;
    }

    /** The control centre's panels ask for the window to close, e.g. after opening a settings page. */
    @Override
    public void onCloseWindow() {
        // Uses the same immediate hide as a release without views, with no fade-out.
        hideCenterController();
    }

    /**
     * Ends the panel session and makes both views transparent while the window stays attached.
     * updateSecureFlags runs first, so the window becomes untouchable and loses FLAG_SECURE even
     * when no session is active.
     */
    public static void hideCenterController() {
        updateSecureFlags(false);
        boolean pending = false;
        // Without a session there is nothing to end apart from a deferred show request, which is
        // dropped.
        if (!panelActive) {
            pendingShow = pending;
            return;
        }
        panelActive = false;
        pendingShow = false;
        lastAnim = 0;
        CenterControllerView session = centerView;
        if (session != null) session.onPanelHide();
        View bgView = background;
        // Alpha is set to 0 directly, so any running fade does not hold the panel visible.
        if (bgView != null) bgView.setAlpha(0.0f);
        View content = centerView;
        if (content != null) content.setAlpha(0.0f);
    }

    /**
     * Returns true if the view has a parent.
     */
    public static boolean isAttached(View view) {
        // A null view counts as not attached.
        return (view != null ? view.getParent() : null) != null;
    }

    /**
     * Flushes the wrapper cache together with BillingClientWrapper's cache, then empties the
     * wrapper cache. The call is skipped once this instance is in the failed set, and failures are
     * reported against this instance.
     */
    @Override
    public void clearCache() {
        Set<Object> failed = FailureRegistry.failedObjects;
        if (failed.contains(this)) return;
        try {
            ConcurrentHashMap wrapperCache = ModeDispatcher.getWrapperCache();
            ConcurrentHashMap fallback = null;
            if (!failed.contains(BillingClientWrapper.class)) {
                try {
                    fallback = BillingClientWrapper.cache;
                } catch (Throwable t) {
                    FailureRegistry.report(BillingClientWrapper.class, t);
                }
            }
            BillingUtils.flushCache(wrapperCache, fallback);
            ModeDispatcher.getWrapperCache().clear();
        } catch (Throwable t) {
            FailureRegistry.report(this, t);
        }
    }

    /**
     * Reads the whole response body into memory in 1024-byte chunks and decodes it as UTF-8. The
     * loop stops when read returns -1. The buffer and stream are closed in the finally block, each
     * close ignoring its own failure.
     */
    public String readStream(HttpURLConnection conn) throws IOException {
        InputStream in = null;
        ByteArrayOutputStream buffer = null;
        try {
            in = conn.getInputStream();
            buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, bytesRead);
            }
            byte[] data = buffer.toByteArray();
            java.nio.charset.Charset encoding = StandardCharsets.UTF_8;
            return new String(data, encoding);
        } finally {
            try { if (buffer != null) buffer.flush(); } catch (Throwable ignored) {}
            try { if (buffer != null) buffer.close(); } catch (Throwable ignored) {}
            try { if (in != null) in.close(); } catch (Throwable ignored) {}
        }
    }

    /**
     * Closing needs no work here.
     */
    @Override
    public void onClose(ConfigSource configSource, boolean enabled) {
        // no-op
    }

    /**
     * Returns the registrar's components in order, rebuilding each named one with a NamedFactory
     * that wraps the original while keeping all other fields. Unnamed components are passed
     * through unchanged.
     */
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        ArrayList list = new ArrayList<>();
        for (Object item : registrar.getComponents()) {
            RegistrarComponent component = (RegistrarComponent) item;
            String name = component.name;
            if (name != null) {
                // Wrap the factory so that creation is tagged with the component name
                NamedFactory factory = new NamedFactory(11, name, component);
                component = new RegistrarComponent(name, component.providedTypes, component.dependencies,
                        component.instantiation, component.kind, factory, component.publishedEvents);
            }
            list.add(component);
        }
        return list;
    }

    /**
     * Always reports version 1.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * Builds the wrapped content and drops the result; obtain below does the same build but
     * returns it.
     */
    @Override
    public void prepare(ComponentHolder component) {
        ((BuildableContent) ((ComponentWrapper) component).content).build();
    }

    /**
     * Forwards all arguments to the sink's commit unchanged.
     */
    @Override
    public void dispatch(ComponentSink sink, long sourceId, ComponentKey key,
            boolean fromUser, boolean immediate) {
        sink.commit(sourceId, key, fromUser, immediate);
    }

    @Override
    public Object obtain(ComponentHolder component) {
        return ((BuildableContent) ((ComponentWrapper) component).content).build();
    }

    /**
     * Writes the ByteBuffer content to the target file and reports success as a boolean.
     * IOException is turned into false, logged only when the tag is loggable at level 3.
     */
    @Override
    public boolean encode(Object content, File targetFile, Options options) {
        ByteBuffer buffer = (ByteBuffer) content;
        try {
            ByteBufferUtil.toFile(buffer, targetFile);
            return true;
        } catch (IOException e) {
            if (android.util.Log.isLoggable("ByteBufferEncoder", 3)) {
                android.util.Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    /**
     * Reads an x,y pair, optionally wrapped in an array, skips any further values and scales both
     * from percent. Example: [50, 25] with scale 2 gives (1.0, 0.5).
     */
    @Override
    public Object map(JsonTokenReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == 1;
        if (isArray) reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Extra entries after x and y are skipped so endArray finds the reader at the array's end.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) reader.endArray();
        return new PointF(x / 100.0f * scale, y / 100.0f * scale);
    }

    /**
     * Accepts every non-null sink; a null sink throws from the getClass check.
     */
    @Override
    public boolean accepts(ComponentSink sink) {
        sink.getClass();
        return true;
    }

    /**
     * Creates, configures and starts a codec inside separate trace sections and wraps it in a
     * MediaHolder. If configure or start fails, the codec that was created is released before the
     * exception is rethrown.
     */
    @Override
    public CodecAdapter createMediaCodecAdapter(MediaCodecAdapter.Configuration request) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(request);
            Trace.beginSection("configureCodec");
            codec.configure(request.mediaFormat, request.surface, request.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new MediaHolder(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) codec.release();
            throw e;
        }
    }

    /**
     * Feeds the extractor from the ByteBuffer through a ByteBufferDataSource.
     */
    @Override
    public void extractFrom(MediaExtractor extractor, Object source) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        extractor.setDataSource(new ByteBufferDataSource(buffer));
    }

    /**
     * Always reports that the source is not opened.
     */
    @Override
    public boolean onOpen(ConfigSource configSource) {
        return false;
    }

    /**
     * Same ByteBuffer source wrapping as extractFrom, for metadata retrieval.
     */
    @Override
    public void retrieveFrom(MediaMetadataRetriever retriever, Object source) {
        ByteBuffer buffer = (ByteBuffer) source;
        retriever.setDataSource(new ByteBufferDataSource(buffer));
    }
}
