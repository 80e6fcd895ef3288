/*
 * Runs one deferred action chosen by type, acting on target with a boolean flag whose meaning
 * depends on the case. Type 0 builds a timeout report from a reader pool and a writer pool and
 * raises it. Types 1 to 6 are unlock handlers for different activities, and each starts an
 * ActivityCoroutineBlock in that activity's lifecycle scope. Types 1, 4 and 5 also log the unlock,
 * show a toast, offer the rating prompt and may prompt for the watermark tier. Any other type
 * hands the target and flag to a static helper and returns its result; cases 1 to 6 return Unit.
 */
package unnamed;

import android.database.SQLException;
import android.widget.ImageButton;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.IconPackDiyActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WidgetInstallActivity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.themekit.widgets.themes.R;
import kotlinx.coroutines.Deferred;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class DeferredActionSupplier implements ThunkFunction {

    /**
     * In case 0 a true flag picks a reader connection rather than a writer; in the unlock cases
     * true is logged as watermark and false as ad.
     */
    public final boolean watermarkMode;
    public final Object target;
    public final int type;

    public DeferredActionSupplier(Object target, boolean watermark, int type) {
        this.type = type;
        this.target = target;
        this.watermarkMode = watermark;
    }

    public final Object invoke() {
        int type = this.type;
        // Fallback analytics key that case 5 uses when there is no source brief or its key is
        // null.
        String emptyKey = "";
        boolean isWatermark = this.watermarkMode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object activity1 = this.target;
        switch (type) {
            default:
                // Types outside 0 to 6, including negatives, cast the target to ej and pass the
                // flag through.
                return com.inmobi.media.ej.a((com.inmobi.media.ej) activity1, isWatermark);
            case 0: {
                // For example, a true flag gives "Timed out attempting to acquire a reader
                // connection." followed by the state of both pools, writer first.
                String connectionKind = isWatermark ? "reader" : "writer";
                ConnectionPools pools = (ConnectionPools) activity1;
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + connectionKind + " connection.");
                builder.append("\n\n");
                builder.append("Writer pool:");
                builder.append('\n');
                // Each pool appends its state into the shared builder, so the order of these calls
                // sets the order of the report.
                pools.writerPool.dumpState(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pools.readerPool.dumpState(builder);
                String message = builder.toString();
                try {
                    // If fail returns, throw null raises a NullPointerException. Only an
                    // SQLException is caught, which prints it and rethrows it.
                    SqliteErrors.fail(5, message);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            case 1: {
                // Each cast requires target to match its type; a mismatched pair throws
                // ClassCastException.
                ControlActivity activity = (ControlActivity) activity1;
                boolean purchased = isWatermark;
                LifecycleCoroutineScope viewModelScope = ListFactory.lifecycleScope(activity);
                // Starts the activity's unlock coroutine in its lifecycle scope with the default
                // context, before the analytics and UI steps below.
                CoroutineUtils.launch(viewModelScope, CoroutineContextHolder.defaultContext, null, new ActivityCoroutineBlock(activity, purchased, null, 1), 2);
                SourceBrief brief = activity.control;
                // control must be set before the unlock; otherwise the uninitialized property is
                // reported by name, and if that call returns, throw null ends the case.
                if (brief == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("control");
                    throw null;
                } else {
                    String key = brief.getKey();
                    // A null key is logged as an empty string; for example, event
                    // A_Co_Install_Unlock with an empty key and type ad.
                    if (key == null) {
                        key = "";
                    }

                    AnalyticsLogger.logEvent("key", key, "type", purchased ? "watermark" : "ad", "A_Co_Install" + "_Unlock");
                    Toast.makeText(activity, R.string.unlocked, Toast.LENGTH_LONG).show();
                    // The rating prompt is offered with trigger unlock_success after every unlock,
                    // whichever option was used.
                    AppUtils3.tryShowRateUs("unlock_success", activity, null);
                    if (purchased) {
                        // The flag is set before the programmatic click below, so the button's
                        // click handler runs with it already true.
                        activity.watermarkUnlocked = true;
                        ControlBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.actionButton.performClick();
                    } else {
                        // The watermark prompt appears only after an ad unlock, when the unlock
                        // mode has a watermark tier and the prompt has not yet been shown.
                        if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !activity.watermarkPromptShown) {
                            activity.showWatermarkPrompt();
                        }
                    }
                }
                return unit;
            }
            case 2: {
                IconInstallActivity activity = (IconInstallActivity) activity1;
                LifecycleCoroutineScope viewModelScope = ListFactory.lifecycleScope(activity);
                // The icon install and icon pack cases only start their coroutine, passing the
                // flag before the activity.
                CoroutineUtils.launch(viewModelScope, CoroutineContextHolder.defaultContext, null, new ActivityCoroutineBlock(isWatermark, activity, null, 2), 2);
                return unit;
            }
            case 3: {
                IconPackDiyActivity activity = (IconPackDiyActivity) activity1;
                LifecycleCoroutineScope viewModelScope = ListFactory.lifecycleScope(activity);
                CoroutineUtils.launch(viewModelScope, CoroutineContextHolder.defaultContext, null, new ActivityCoroutineBlock(isWatermark, activity, null, 3), 2);
                return unit;
            }
            case 4: {
                LiveActivity activity = (LiveActivity) activity1;
                boolean purchased = isWatermark;
                LifecycleCoroutineScope viewModelScope = ListFactory.lifecycleScope(activity);
                CoroutineUtils.launch(viewModelScope, CoroutineContextHolder.defaultContext, null, new ActivityCoroutineBlock(activity, purchased, null, 4), 2);
                // Same flow as type 1 for the live activity, except that a watermark unlock
                // triggers no button click.
                SourceBrief brief = activity.live;
                if (brief == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("live");
                    throw null;
                } else {
                    String key = brief.getKey();
                    if (key == null) {
                        key = "";
                    }

                    AnalyticsLogger.logEvent("key", key, "type", purchased ? "watermark" : "ad", "A_Li_Install" + "_Unlock");
                    Toast.makeText(activity, R.string.unlocked, Toast.LENGTH_LONG).show();
                    AppUtils3.tryShowRateUs("unlock_success", activity, null);
                    if (!purchased) {
                        if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !activity.watermarkPromptShown) {
                            activity.showWatermarkPrompt();
                        }
                    }
                }
                return unit;
            }
            case 5: {
                WallpaperActivity activity = (WallpaperActivity) activity1;
                boolean purchased = isWatermark;
                LifecycleCoroutineScope viewModelScope = ListFactory.lifecycleScope(activity);
                CoroutineUtils.launch(viewModelScope, CoroutineContextHolder.defaultContext, null, new ActivityCoroutineBlock(activity, purchased, null, 5), 2);
                String adType = "A_Wa_Install";
                String key = emptyKey;
                // Unlike types 1 and 4, a missing source brief is tolerated here and the key stays
                // empty.
                SourceBrief brief = activity.sourceBrief;
                if (brief != null) {
                    String briefKey = brief.getKey();
                    if (briefKey != null) {
                        key = briefKey;
                    }
                }
                AnalyticsLogger.logEvent("key", key, "type", purchased ? "watermark" : "ad", adType + "_Unlock");
                Toast.makeText(activity, R.string.unlocked, Toast.LENGTH_LONG).show();
                AppUtils3.tryShowRateUs("unlock_success", activity, null);
                if (!purchased) {
                    // The prompt is also skipped while promptSuppressed is set.
                    if (UnlockModeKt.hasWatermarkTier(MediaUtils.getUnlockMode()) && !activity.watermarkPromptShown && !activity.promptSuppressed) {
                        activity.showWatermarkPrompt();
                    }
                }
                return unit;
            }
            case 6: {
                WidgetInstallActivity activity = (WidgetInstallActivity) activity1;
                boolean purchased = isWatermark;
                LifecycleCoroutineScope viewModelScope = ListFactory.lifecycleScope(activity);
                // The widget case only starts its coroutine, with block variant 7.
                CoroutineUtils.launch(viewModelScope, CoroutineContextHolder.defaultContext, null, new ActivityCoroutineBlock(purchased, activity, null, 7), 2);
                return unit;
            }
        }
    }
}
