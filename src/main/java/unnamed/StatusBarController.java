/*
 * Keeps one overlay status bar for an accessibility service in static state. attachWindow adds a
 * hidden overlay window; updateStatusBarVisibility then reads the enabled preference, inflates the
 * bar through attachStatusBar, registers or disposes a monitor, and slides the window in or out.
 * applyStoredStatusBar loads the applied style and resizes the window through updateWindowHeight.
 * accessibilityService and windowManager are set outside this code and must be non-null for it to
 * act, and detachWindow resets the window fields so attachWindow can run again.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.elbelix.plugin.model.DiyStatusBarStorageConfig;
import com.elbelix.widget.wallpaper.centercontroller.services.CenterControllerAccessibilityService;
import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import com.themekit.widgets.themes.R;

import java.io.File;
import kotlin.Unit;

public final class StatusBarController {
    public static CenterControllerAccessibilityService accessibilityService;
    /**
     * Together with isFullscreen, hides the bar while true even when it is enabled.
     */
    public static boolean isKeyguardShowing;
    public static boolean isFullscreen;
    public static WindowManager windowManager;
    public static WindowManager.LayoutParams layoutParams;
    public static View statusBarRoot;
    public static StatusBarView statusBarView;
    /**
     * Handle from the registration made while the bar is enabled; disposed at most once via its
     * flag.
     */
    public static TaggedDelegate2 enabledJob;
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public static Job loadJob;
    /**
     * Bumped by every applyStoredStatusBar call; the value current at launch is handed to the load
     * coroutine.
     */
    public static int loadRequestId;
    /**
     * Height from the DIY config in dp; null means the 24 dp default in getContentHeightPx.
     */
    public static Integer contentHeightDp;

    public static boolean applyStoredStatusBar() {
        // Any earlier load is cancelled and the id bumped before the checks, so even a call that
        // returns false stops a pending load.
        Job suspendTarget = loadJob;
        if (suspendTarget != null) {
            suspendTarget.cancel(null);
        }
        loadRequestId++;
        CenterControllerAccessibilityService centerControllerAccessibilityService = accessibilityService;
        if (centerControllerAccessibilityService == null) {
            return false;
        }
        StatusBarView statusBarView2 = statusBarView;
        if (statusBarView2 == null) {
            return false;
        }
        String string = centerControllerAccessibilityService.getApplicationContext().getSharedPreferences("centerController", 0).getString("PREF_KEY_STATUS_BAR_APPLY", null);
        // A missing preference is treated as an empty, blank id.
        if (string == null) {
            string = "";
        }
        if (!StringUtils.isBlank(string)) {
            File file = new File(DiyStorage.getStatusBarFile(centerControllerAccessibilityService, string), "status_bar_spec.json");
            if (file.exists() && file.isFile()) {
                int currentRequestId = loadRequestId;
                // The load runs asynchronously, so true means it was started, not that the bar is
                // already styled.
                loadJob = CoroutineUtils.launch(Coroutines.createScope(CoroutineContextHolder.dispatcher), null, null, new WidgetUpdateCoroutine(centerControllerAccessibilityService, string, currentRequestId, statusBarView2, null), 3);
                return true;
            }
        }
        // Without a spec file, fall back to the stored DIY configuration
        String effectiveApplyId = string;
        // A blank id reaches this lookup too, since the spec branch is skipped for it.
        DiyStatusBarStorageConfig diyStatusBarStorageConfig = DiyControllerThemeHelper.isStatusBarDiyFile(centerControllerAccessibilityService, effectiveApplyId);
        if (diyStatusBarStorageConfig != null) {
            DiyControllerThemeHelper.INSTANCE.applyStatusBarState(centerControllerAccessibilityService, statusBarView2, diyStatusBarStorageConfig, effectiveApplyId);
            int heightDp = diyStatusBarStorageConfig.getHeightDp();
            // A height of 0 or less clears the override so the default applies again.
            contentHeightDp = heightDp > 0 ? Integer.valueOf(heightDp) : null;
            updateWindowHeight();
            return true;
        }
        return false;
    }

    public static int getContentHeightPx(Context context) {
        Integer num = contentHeightDp;
        int intValue = num != null ? num.intValue() : 24;
        // Converts with unit 1 and truncates the float result to an int.
        return (int) DimensionUtils.applyDimension(context, 1, intValue);
    }

    public static void attachStatusBar(View root) {
        // Inflation happens only while no bar is held; a stub that inflates to something other
        // than a StatusBarView leaves the field null.
        if (statusBarView != null) {
            return;
        }
        Object obj = null;
        ViewStub viewStub = (ViewStub) root.findViewById(R.id.status_bar_stub);
        View inflate = viewStub != null ? viewStub.inflate() : null;
        if (inflate instanceof StatusBarView) {
            obj = inflate;
        }
        StatusBarView statusBarView2 = (StatusBarView) obj;
        statusBarView = statusBarView2;
        if (applyStoredStatusBar()) {
            return;
        }
        // When no stored style applies, the bar gets the default or last stored content height.
        CenterControllerAccessibilityService centerControllerAccessibilityService = accessibilityService;
        if (centerControllerAccessibilityService == null || statusBarView2 == null) {
            return;
        }
        statusBarView2.setContentHeight(getContentHeightPx(centerControllerAccessibilityService));
    }

    public static void updateStatusBarVisibility(final boolean animate) {
        View view = statusBarRoot;
        if (view == null) {
            return;
        }
        CenterControllerAccessibilityService centerControllerAccessibilityService = accessibilityService;
        if (centerControllerAccessibilityService == null) {
            return;
        }
        boolean enabled = PreferenceHolder.instance.getBoolean(centerControllerAccessibilityService, "PREF_KEY_STATUS_BAR_ENABLED");
        if (enabled) {
            attachStatusBar(view);
            // Registered once and kept in enabledJob until disabled or the window is detached.
            if (enabledJob == null) {
                enabledJob = ConnectivityStateMonitor.register(centerControllerAccessibilityService, new DispatchFunction2(4));
            }
        } else {
            TaggedDelegate2 jobToCancel = enabledJob;
            if (jobToCancel != null) {
                boolean alreadyDisposed;
                DelegatingInvoker target = null;
                // Reading and setting the flag under the job's lock lets the dispose callback run
                // at most once, even with concurrent callers.
                synchronized (jobToCancel) {
                    alreadyDisposed = jobToCancel.flag;
                    if (!alreadyDisposed) {
                        jobToCancel.flag = true;
                        target = (DelegatingInvoker) jobToCancel.target;
                    }
                }
                // The callback runs outside the lock
                if (!alreadyDisposed) {
                    target.invoke();
                }
            }
            enabledJob = null;
        }
        // Enabled alone is not enough: fullscreen apps and the keyguard also hide the bar.
        boolean visible = enabled && !isFullscreen && !isKeyguardShowing;
        // Cancelling first means a hide started earlier cannot finish and run its end action after
        // this call decides otherwise.
        view.animate().cancel();
        float translationYDistance;
        // The slide distance falls back from the measured height to the window's layout height,
        // then to the computed status bar height.
        if (view.getHeight() > 0) {
            translationYDistance = view.getHeight();
        } else {
            WindowManager.LayoutParams params = layoutParams;
            int height = params != null ? params.height : 0;
            if (height <= 0) {
                CenterControllerAccessibilityService service = accessibilityService;
                if (service == null) {
                    translationYDistance = view.getResources().getDisplayMetrics().density * 24.0f;
                } else {
                    translationYDistance = getStatusBarHeight(service);
                }
            } else {
                translationYDistance = height;
            }
        }
        float translationHiddenY = -translationYDistance;

        if (!visible) {
            // Already hidden: only reset alpha and offset so a later show starts from a known
            // state.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(1.0f);
                view.setTranslationY(0.0f);
            } else if (!animate) {
                view.setVisibility(View.GONE);
                view.setAlpha(1.0f);
                view.setTranslationY(0.0f);
            } else {
                // Fades out while sliding up by the bar's height over 80 ms; ViewTask runs only if
                // the animation ends uncancelled.
                view.animate().alpha(0.0f).translationY(translationHiddenY).setDuration(80L).setInterpolator(accelerateInterpolator).withEndAction(
                    new ViewTask(view, 1)
                ).start();
            }
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                // When animating, a hidden bar is made visible at zero alpha and one height above,
                // so the animation below slides it down.
                view.setAlpha(!animate ? 1.0f : 0.0f);
                view.setTranslationY(!animate ? 0.0f : translationHiddenY);
                view.setVisibility(View.VISIBLE);
            }
            if (!animate) {
                view.setAlpha(1.0f);
                view.setTranslationY(0.0f);
            } else if (!(view.getAlpha() >= 1.0f) || view.getTranslationY() != 0.0f) {
                view.animate().alpha(1.0f).translationY(0.0f).setDuration(120L).setInterpolator(decelerateInterpolator).start();
            }
        }
    }

    /**
     * Adds the status bar's overlay window across the top of the screen, once, while the
     * accessibility service runs; the bar inside it is inflated when the status bar is enabled.
     */
    public static void attachWindow(CenterControllerAccessibilityService service) {
        WindowManager manager = windowManager;
        // windowManager must be set first, and an existing root means the window is already added.
        if (manager == null || statusBarRoot != null) {
            return;
        }
        View root = LayoutInflater.from(service).inflate(R.layout.layout_status_bar_window, null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // This window type is meant for accessibility services, so service should be the running
        // service's context.
        params.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getStatusBarHeight(service);
        params.gravity = Gravity.TOP;
        params.format = PixelFormat.TRANSLUCENT;
        // Neither focusable nor touchable, so input passes through to the apps below.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Starts hidden; updateStatusBarVisibility decides when to show it.
        root.setVisibility(View.GONE);
        try {
            manager.addView(root, params);
        } catch (RuntimeException e) {
            // On failure the fields stay null, so a later call may try again.
            Log.d("StatusBarWindowController", "addView failed", e);
            return;
        }
        statusBarRoot = root;
        layoutParams = params;
    }

    /** Removes the status bar window when the accessibility service stops. */
    public static void detachWindow() {
        View root = statusBarRoot;
        WindowManager manager = windowManager;
        // Removes the view only if it is still attached.
        if (root != null && manager != null && root.getParent() != null) {
            manager.removeView(root);
        }
        TaggedDelegate2 jobToCancel = enabledJob;
        if (jobToCancel != null) {
            boolean alreadyDisposed;
            DelegatingInvoker target = null;
            synchronized (jobToCancel) {
                alreadyDisposed = jobToCancel.flag;
                if (!alreadyDisposed) {
                    jobToCancel.flag = true;
                    target = (DelegatingInvoker) jobToCancel.target;
                }
            }
            if (!alreadyDisposed) {
                target.invoke();
            }
        }
        // Clearing these lets attachWindow and attachStatusBar build everything afresh next time.
        enabledJob = null;
        statusBarRoot = null;
        statusBarView = null;
        layoutParams = null;
    }

    public static void setStatusBarEnabled(Context context, boolean enabled) {
        // Stores the flag first, since updateStatusBarVisibility reads it back, then updates
        // without animation.
        PreferenceHolder.instance.putBoolean(context, "PREF_KEY_STATUS_BAR_ENABLED", enabled);
        updateStatusBarVisibility(false);
    }

    public static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimen minus 2 px, floored at 0, and never less than the content height; e.g.
        // a 72 px dimen with 48 px content gives 70.
        int dimensionPixelSize = (identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0) - 2;
        return Math.max(getContentHeightPx(context), dimensionPixelSize >= 0 ? dimensionPixelSize : 0);
    }

    public static void updateWindowHeight() {
        View view = statusBarRoot;
        if (view == null) {
            return;
        }
        CenterControllerAccessibilityService centerControllerAccessibilityService = accessibilityService;
        if (centerControllerAccessibilityService == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams2 = layoutParams;
        // Only acts while the root is attached to a window, as updateViewLayout needs.
        if (layoutParams2 == null || view.getParent() == null) {
            return;
        }
        StatusBarView statusBarView3 = statusBarView;
        if (statusBarView3 != null) {
            statusBarView3.setContentHeight(getContentHeightPx(centerControllerAccessibilityService));
        }
        // Content height is pushed to the bar even when the window height then needs no change.
        int statusBarHeight = getStatusBarHeight(centerControllerAccessibilityService);
        if (layoutParams2.height == statusBarHeight) {
            return;
        }
        // The height is written before the update, so it stays changed even if updateViewLayout
        // fails.
        layoutParams2.height = statusBarHeight;
        Object createFailure;
        try {
            ViewManager windowManager2 = windowManager;
            if (windowManager2 != null) {
                windowManager2.updateViewLayout(view, layoutParams2);
                createFailure = Unit.INSTANCE;
            } else {
                createFailure = null;
            }
        } catch (Throwable th) {
            createFailure = new FailureResult(th);
        }
        // Failures are only logged, and only when DebugFlags.enabled is true.
        Throwable error = createFailure instanceof FailureResult ? ((FailureResult) createFailure).throwable : null;
        if (error != null) {
            String msg = ExceptionMessageFormatter.format(error, new StringBuilder("updateViewLayout failed: "));
            if (DebugFlags.enabled) {
                Log.d("StatusBarWindowController", msg);
            }
        }
    }
}
