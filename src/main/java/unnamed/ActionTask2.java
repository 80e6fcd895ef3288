/*
 * Bundles several unrelated one-shot callbacks into one class. The kind field picks which branch a
 * shared method runs, and first, second and value carry that branch's arguments. invoke forwards a
 * position-change or similar event to the listener it is given. onDismiss starts a wallpaper apply
 * on a lifecycle coroutine and then logs an analytics event, and execute schedules an upload. All
 * fields are final and set once by one of four constructors that differ only in argument order, so
 * the caller must pass a kind whose branch casts fit the objects supplied.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.live.wallpaper.theme.background.launcher.free.ThemeApplication;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivity;
import com.live.wallpaper.theme.background.launcher.free.activity.WallpaperActivityUnlock;
import com.live.wallpaper.theme.background.launcher.free.model.UnlockModeKt;
import com.themekit.widgets.themes.R;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class ActionTask2 implements PlayerEvent, ListenerEvent, EventCallback, GuardedWork, ActivityCallbacks, yads.vz2 {

    // Selects which action the shared callbacks perform.
    public final int kind;
    /**
     * Integer argument of the chosen branch: the reason passed to the discontinuity listeners, the
     * int handed to the apply coroutines, or the base count in execute.
     */
    public final int value;
    /**
     * First object argument; its type depends on kind and each branch casts it without checking,
     * so a mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 0 and keeps the item and the fragment; the activity argument is not stored.
     */
    public ActionTask2(DiyIconPackItem diyIconPackItem, androidx.fragment.app.FragmentActivity activity, IconPickerFragment iconPickerFragment, int value) {
        this.kind = 0;
        this.first = diyIconPackItem;
        this.second = iconPickerFragment;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        int kind = this.kind;
        int value = this.value;
        Object second = this.second;
        Object first = this.first;
        // Kinds not listed here, including 0, reach the default branch.
        switch (kind) {
            case 1:
                androidx.media3.common.Player.PositionInfo oldPosition = (androidx.media3.common.Player.PositionInfo) first;
                androidx.media3.common.Player.PositionInfo newPosition = (androidx.media3.common.Player.PositionInfo) second;
                PlayerListener3 listener3 = (PlayerListener3) listener;
                // Listeners of this kind get both the single-argument and the three-argument form,
                // in that order.
                listener3.onPositionDiscontinuity(value);
                listener3.onPositionDiscontinuity(oldPosition, newPosition, value);
                return;
            case 2:
                androidx.media3.common.Player.PositionInfo positionInfo = (androidx.media3.common.Player.PositionInfo) first;
                androidx.media3.common.Player.PositionInfo positionInfo2 = (androidx.media3.common.Player.PositionInfo) second;
                PlayerListener2 listener2 = (PlayerListener2) listener;
                // getClass() throws NullPointerException on a null listener before any callback
                // runs.
                listener2.getClass();
                listener2.onPositionDiscontinuity(positionInfo, positionInfo2, value);
                return;
            case 3:
                TrackEventListener trackListener = (TrackEventListener) listener;
                trackListener.getClass();
                trackListener.onPositionDiscontinuity((TrackEventInfo) first, (TrackEventInfo) second, value);
                return;
            case 8:
                yads.u14 u14 = (yads.u14) first;
                // Here value goes first in the argument list, ahead of the two objects and the
                // listener.
                yads.tw1.a(value, u14, (yads.u14) second, (yads.t14) listener);
                return;
            default:
                // The default branch expects first to be a yads.me and second a yads.s63.
                yads.me source = (yads.me) first;
                yads.uh0.a(source, (yads.s63) second, value, (yads.oe) listener);
                return;
        }
    }

    @Override
    public void onDismiss() {
        int kind = this.kind;
        boolean z;
        int value = this.value;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 5:
                WallpaperActivity wallpaperActivity = (WallpaperActivity) first;
                String source = (String) second;
                // Nothing is applied when the bitmap is missing or recycled, because a recycled
                // bitmap cannot be drawn; the user sees the downloading toast instead.
                Bitmap bitmap = wallpaperActivity.getWallpaperBitmap();
                if (bitmap != null && !bitmap.isRecycled()) {
                    // The watermark flag is true only when the unlock mode has a watermark tier
                    // and the activity is not owned, not purchased and not unlocked; for example,
                    // a purchased wallpaper in such a mode gives false.
                    z = UnlockModeKt.hasWatermarkTier(ThemeApplication.getUnlockMode()) && !WallpaperActivityUnlock.isOwned(wallpaperActivity) && !WallpaperActivityUnlock.isPurchased(wallpaperActivity) && !wallpaperActivity.getUnlocked();
                    LifecycleCoroutineScope scope = ListFactory.scopeOf(wallpaperActivity);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // The apply work is launched on CoroutineContextHolder.io inside the
                    // activity's lifecycle scope, so onDismiss returns before it finishes.
                    CoroutineUtils.launch(scope, CoroutineContextHolder.io, null, WallpaperApplyBlocks.applyBlock(new WallpaperApplyCoroutine(z, wallpaperActivity, bitmap, value)), 2);
                } else {
                    Toast.makeText(wallpaperActivity, R.string.s_downloading, Toast.LENGTH_LONG).show();
                }
                // The install click is logged with the source string whether or not a bitmap was
                // applied.
                Bundle bundle = new Bundle();
                bundle.putString("type", source);
                AnalyticsLogger.logEvent(bundle, "A_Wa_Install_Install_onClick");
                return;
            case 6:
                WallpaperInstallFragment installFragment = (WallpaperInstallFragment) first;
                String source2 = (String) second;
                // A detached fragment has no activity, so the apply step is skipped but the event
                // below is still logged.
                androidx.fragment.app.FragmentActivity activity = installFragment.getActivity();
                if (activity != null) {
                    List list = installFragment.getBitmaps();
                    // The size check keeps get(index) inside the list: with three bitmaps, index 2
                    // passes and index 3 is skipped with no toast.
                    if (list != null && !list.isEmpty() && installFragment.getBitmaps().size() > installFragment.getSelectedIndex()) {
                        List list2 = installFragment.getBitmaps();
                        int index = installFragment.getSelectedIndex();
                        if (list2 != null) {
                            bitmap = (Bitmap) list2.get(index);
                        } else {
                            bitmap = null;
                        }
                        if (bitmap == null) {
                            Toast.makeText(activity, R.string.s_downloading, Toast.LENGTH_LONG).show();
                        } else {
                            // The key derived from the index is checked against both the applied
                            // keys and the unlocked keys.
                            String wallpaperKey = WallpaperInstallFragment.Companion.wallpaperKey(index);
                            ArrayList appliedKeys = installFragment.getAppliedKeys();
                            z = false;
                            // z becomes true only when the applied-key list exists and holds this
                            // key.
                            if (appliedKeys != null && appliedKeys.contains(wallpaperKey)) {
                                z = true;
                            }
                            boolean isWatermarkEligible = AppHelper.isWatermarkEligible(installFragment.getOwned(), installFragment.getPremium(), installFragment.getLoaded(), z, installFragment.getUnlockedKeys().contains(wallpaperKey));
                            LifecycleCoroutineScope scope2 = ListFactory.scopeOf(installFragment);
                            kotlinx.coroutines.CoroutineDispatcher dispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                            CoroutineUtils.launch(scope2, CoroutineContextHolder.io, null, WallpaperApplyBlocks.applyBlock(new WallpaperApplyCoroutine4(installFragment, isWatermarkEligible, bitmap, value)), 2);
                        }
                    }
                }
                // Logged with the source string even when no bitmap was applied.
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", source2);
                AnalyticsLogger.logEvent(bundle2, "A_T_Install_Wa_InstallSuccess");
                return;
            default:
                InstallFragment installSbFragment = (InstallFragment) first;
                String source3 = (String) second;
                androidx.fragment.app.FragmentActivity activity2 = installSbFragment.getActivity();
                // This branch needs both a host activity and a preview bitmap; if either is null,
                // nothing is applied and no toast is shown.
                if (activity2 != null && (bitmap = installSbFragment.getPreviewBitmap()) != null) {
                    z = AppHelper.isWatermarkEligible(installSbFragment.isInstalled(), installSbFragment.isPremium(), installSbFragment.isLoaded(), installSbFragment.isBusy(), installSbFragment.isUnlocked());
                    LifecycleCoroutineScope scope3 = ListFactory.scopeOf(installSbFragment);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher3 = kotlinx.coroutines.Dispatchers.getDefault();
                    CoroutineUtils.launch(scope3, CoroutineContextHolder.io, null, WallpaperApplyBlocks.applyBlock(new WallpaperApplyCoroutine5(z, activity2, bitmap, value, installSbFragment)), 2);
                }
                // Logged even when nothing was applied.
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", source3);
                AnalyticsLogger.logEvent(bundle3, "A_Wa_InstallSb_Wa_InstallSuccess");
                return;
        }
    }

    /**
     * Asks the wrapper's scheduler to schedule an upload for the transport context with a count
     * one higher than value, with false as the last flag. For example, value 2 passes 3. It always
     * returns null.
     */
    @Override
    public Object execute() {
        CardBindingWrapper cardBindingWrapper = (CardBindingWrapper) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        ((WorkScheduler) cardBindingWrapper.scheduler).scheduleUpload(transportContext, this.value + 1, false);
        return null;
    }

    /**
     * Takes arguments in the order value, first, second, kind; all four constructors fill the same
     * fields.
     */
    public ActionTask2(int value, Object first, Object second, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public ActionTask2(Object first, Object second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    /**
     * Like the previous constructor, but types second as a String, which is how the onDismiss
     * branches cast it.
     */
    public ActionTask2(Object first, String str, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = str;
    }
}
