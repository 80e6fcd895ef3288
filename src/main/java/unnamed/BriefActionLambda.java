/*
 * Runs one of four coroutine bodies, chosen by kind, on values captured at construction. Kinds 0
 * and 1 either add a widget directly or open a WidgetInstallDialog, kind 2 handles a deferred deep
 * link for StartActivity, and kind 3 updates a wallpaper status bar preview from a bitmap. invoke
 * has create copy the captured values into a fresh instance and then runs that copy's
 * invokeSuspend at once, returning Unit.
 */
package unnamed;

import android.view.View;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.live.wallpaper.theme.background.launcher.free.activity.StartActivity;
import com.live.wallpaper.theme.background.launcher.free.db.entity.MyWidgetEntity;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.live.wallpaper.theme.background.launcher.free.model.TimeMode;
import com.themekit.widgets.themes.R;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BriefActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 and 1 are the widget paths, 2 the deep-link path, and any other value
     * the wallpaper path; it also decides how first, second and third are cast.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Meaning depends on kind: it gates the direct widget add in kinds 0 and 1, picks the
     * deep-link branch in kind 2, and a false value triggers the failure toast in kind 3.
     */
    public final boolean flag;
    public final Object third;

    /**
     * Constructor used by kinds 2 and 3, which take first, second, flag and third in that order.
     */
    public BriefActionLambda(Object first, Object second, boolean flag, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return new BriefActionLambda(this.flag, (SourceBrief) first, (PreviewViewHolder) second, (String) third, continuation, 0);
            case 1:
                return new BriefActionLambda(this.flag, (SourceBrief) first, (FragmentActivity) second, (String) third, continuation, 1);
            case 2:
                return new BriefActionLambda((StartActivity) first, (SharedPreferences) second, this.flag, (String) third, continuation, 2);
            default:
                return new BriefActionLambda((WallpaperStatusBarFragment) first, (Bitmap) second, this.flag, (FragmentActivity) third, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) value;
        Continuation continuation = (Continuation) value2;
        switch (kind) {
            case 0:
                ((BriefActionLambda) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BriefActionLambda) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((BriefActionLambda) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((BriefActionLambda) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object third = this.third;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SourceBrief sourceBrief = (SourceBrief) first;
                PreviewViewHolder previewViewHolder = (PreviewViewHolder) second;
                // Rethrows if the result carries a failure, before any widget work starts.
                Intrinsics.throwOnFailure(result);
                // Direct add happens only when flag is set and the widget type is not 9, so flag
                // true with type 9 still shows the install dialog.
                if (flag && sourceBrief.getWidgetType() != 9) {
                    String widgetId = (String) third;
                    FragmentActivity activity = (FragmentActivity) previewViewHolder.listener;
                    int widgetType = sourceBrief.getWidgetType();
                    MyWidgetEntity myWidgetEntity = new MyWidgetEntity(widgetId, -1, 1, widgetType, TimeMode.Time1m.getTime(), CollectionsKt.emptyList(), false);
                    WidgetUtils.addWidgetDefault(activity, myWidgetEntity);
                } else {
                    FragmentActivity activity2 = (FragmentActivity) previewViewHolder.listener;
                    boolean isPremium = IapManager.isPremium();
                    // Kind 0 sends dialog results to the view holder through a DispatchAdapter,
                    // while kind 1 uses a MultiHandler bound to the activity.
                    DispatchAdapter dispatchAdapter = new DispatchAdapter(previewViewHolder, 0);
                    new WidgetInstallDialog(activity2, sourceBrief, isPremium, dispatchAdapter, false).show();
                }
                return unit;
            case 1:
                FragmentActivity activity3 = (FragmentActivity) second;
                SourceBrief sourceBrief2 = (SourceBrief) first;
                Intrinsics.throwOnFailure(result);
                if (flag && sourceBrief2.getWidgetType() != 9) {
                    String widgetId2 = (String) third;
                    int widgetType2 = sourceBrief2.getWidgetType();
                    MyWidgetEntity myWidgetEntity2 = new MyWidgetEntity(widgetId2, -1, 1, widgetType2, TimeMode.Time1m.getTime(), CollectionsKt.emptyList(), false);
                    // Unlike kind 0, this calls WidgetUtils.addWidget with both trailing options
                    // false instead of addWidgetDefault.
                    WidgetUtils.INSTANCE.addWidget(activity3, myWidgetEntity2, false, false);
                } else {
                    boolean isPremium2 = IapManager.isPremium();
                    MultiHandler multiHandler = new MultiHandler(activity3);
                    new WidgetInstallDialog(activity3, sourceBrief2, isPremium2, multiHandler, false).show();
                }
                return unit;
            case 2:
                Intrinsics.throwOnFailure(result);
                StartActivity startActivity = (StartActivity) first;
                // Skips all work once the activity is finishing or destroyed.
                if (!startActivity.isFinishing() && !startActivity.isDestroyed()) {
                    SharedPreferences sharedPreferences = (SharedPreferences) second;
                    String deferredValue = (String) third;
                    // Stored before branching; the flag branch clears it at the end, while the
                    // other branch keeps it for the listener registration below.
                    startActivity.deferredPreferences = sharedPreferences;
                    String message = AnchorType.concat("Deferred preferences.contains(\"deeplink\") ", flag);
                    if (DebugFlags.logEnabled) {
                        Log.d("DEEPLINK_LISTENER", message);
                    }
                    if (flag) {
                        SharedPreferences sharedPreferences2 = startActivity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                        // Stores the deep link only if none was recorded yet in ad_mediation_prefs
                        // and a value was captured; a null deferredValue skips both this and the
                        // channel report.
                        if (!sharedPreferences2.getBoolean("PREF_DEFERRED_DEEPLINK", false) && deferredValue != null) {
                            DeeplinkHelper.storeDeferredDeeplink(startActivity, Uri.parse(deferredValue));
                        }
                        SharedPreferences sharedPreferences3 = startActivity.getApplicationContext().getSharedPreferences("ad_mediation_prefs", 0);
                        String string = sharedPreferences3.getString("pref_install_channel", "");
                        // Reports the install channel only when none is stored yet, treating null
                        // and empty alike.
                        if ((string == null || string.length() == 0) && deferredValue != null) {
                            startActivity.reportInstallChannel(deferredValue, "G", new LoadControlPolicy(18));
                        }
                        startActivity.deferredPreferences = null;
                    } else {
                        // Without the flag a listener is kept on the activity; it is registered
                        // now only if the lifecycle is at least STARTED and deferredPreferences is
                        // non-null, which the inline assignment also checks.
                        startActivity.preferenceListener = new DeepLinkPrefsListener(startActivity);
                        if (startActivity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0
                                && (sharedPreferences = startActivity.deferredPreferences) != null) {
                            sharedPreferences.registerOnSharedPreferenceChangeListener(startActivity.preferenceListener);
                        }
                    }
                }
                return unit;
            default:
                Bitmap bitmap = (Bitmap) second;
                Intrinsics.throwOnFailure(result);
                WallpaperStatusBarFragment wallpaperStatusBarFragment = (WallpaperStatusBarFragment) first;
                if (wallpaperStatusBarFragment.isAdded()) {
                    WallpaperStatusBarStatusBinding wallpaperStatusBarBinding = wallpaperStatusBarFragment.binding;
                    if (wallpaperStatusBarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading indicator hides in every outcome, before success or failure is
                    // shown.
                    wallpaperStatusBarBinding.getLoading().setVisibility(View.GONE);
                    // The two checks are independent: flag false with a non-null bitmap shows the
                    // failure toast and still sets the preview, while a null bitmap gives only the
                    // toast.
                    if (bitmap == null || !flag) {
                        Toast.makeText((FragmentActivity) third, R.string.download_failed_unzip, Toast.LENGTH_LONG).show();
                    }
                    if (bitmap != null) {
                        WallpaperStatusBarStatusBinding wallpaperStatusBarBinding2 = wallpaperStatusBarFragment.binding;
                        if (wallpaperStatusBarBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        wallpaperStatusBarBinding2.getWallpaperPreview().setImageBitmap(bitmap);
                    }
                }
                return unit;
        }
    }

    /**
     * Constructor used by kinds 0 and 1, taking flag first and a SourceBrief as first.
     */
    public BriefActionLambda(boolean flag, SourceBrief sourceBrief, Object second, String third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = flag;
        this.first = sourceBrief;
        this.second = second;
        this.third = third;
    }
}
