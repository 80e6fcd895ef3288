/*
 * Reacts to the end of a PAG animation on the battery manager screen by pausing both of the
 * screen's animation views and then handing a follow-up task to the activity. Only the end
 * callback does any work; cancel, repeat, start and update are left empty. The activity's
 * animationFinished flag is the shared state that keeps this end handling from running again once
 * it has been set.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.BatteryManagerActivity;
import com.obtetix.lib.pag.PagAnimationView;

import org.libpag.PAGView;

public final class BatteryAnimationListener implements PAGView.PAGViewListener {
    public final BatteryManagerActivity activity;

    public BatteryAnimationListener(BatteryManagerActivity batteryManagerActivity) {

        this.activity = batteryManagerActivity;
    }

    @Override  // org.libpag.PAGView.PAGViewListener
    public final void onAnimationCancel(PAGView pAGView) {
    }

    @Override  // org.libpag.PAGView.PAGViewListener
    public final void onAnimationEnd(PAGView pAGView) {
        BatteryManagerBinding binding;
        // Nothing happens while the activity is finishing or after an earlier end event has
        // already set the flag. The flag is set before any pausing, so a repeated end callback
        // does no further work.
        if (this.activity.isFinishing() || this.activity.animationFinished) {
        } else {
            this.activity.animationFinished = true;

            binding = this.activity.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                
                throw null;
            }
            
            ((PagAnimationView) binding.firstAnimationView).pause();
            
            // The binding is read from the activity a second time, so each of the two pauses needs
            // a non-null binding before it can run.
            BatteryManagerBinding currentBinding = this.activity.binding;
            if (currentBinding != null) {
                ((PagAnimationView) currentBinding.secondAnimationView).pause();

                BatteryManagerActivity thisRef = this.activity;

                // The follow-up task is passed to the activity through CoroutineUtils only after
                // both views are paused.
                CoroutineUtils.runOnActivity(thisRef, new ThunkFactory(thisRef, 13));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");

                throw null;
            }
        }
    }

    @Override  // org.libpag.PAGView.PAGViewListener
    public final void onAnimationRepeat(PAGView pAGView) {
    }

    @Override  // org.libpag.PAGView.PAGViewListener
    public final void onAnimationStart(PAGView pAGView) {
    }

    @Override  // org.libpag.PAGView.PAGViewListener
    public final void onAnimationUpdate(PAGView pAGView) {
    }
}
