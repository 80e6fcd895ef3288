/*
 * A Runnable whose work depends on variant. Variants 0 and 1 clear enabled after reading an aspect
 * ratio mode constant. Variant 2 pushes enabled into a StatusHolder on the main thread and
 * notifies its listener on a change. Any other variant applies enabled as the measurement default
 * for data collection and logs how it compares with the current state.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.measurement.internal.zzfw;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zziz;

import io.bidmachine.media3.ui.AspectRatioFrameLayout;

public final class SwitchRunnable2 implements Runnable {
    public final int variant;
    public final Object target;
    /**
     * The value applied by variants 2 and higher; the layout constructor leaves it false.
     */
    public boolean enabled;

    public SwitchRunnable2(FrameLayout layout, int variant) {
        this.variant = variant;
        target = layout;
    }

    public SwitchRunnable2(Object target, boolean enabled, int variant) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                enabled = false;
                int bidmachineMode = AspectRatioFrameLayout.e;
                return;
            case 1:
                enabled = false;
                int exoMode = com.google.android.exoplayer2.ui.AspectRatioFrameLayout.e;
                return;
            case 2:
                NetworkCallbackImpl callback = (NetworkCallbackImpl) this.target;
                boolean newValue = enabled;
                // Must run on the main thread.
                ThreadChecks.assertMainThread();
                StatusHolder holder = (StatusHolder) callback.holder;
                boolean oldValue = holder.active;
                holder.active = newValue;
                // The listener is told only of real transitions, such as false to true, and not of
                // a repeated value.
                if (oldValue != newValue) {
                    ((StatusListener) holder.listener).onChanged(newValue);
                }

                return;
            default:
                zziz scope = (zziz) this.target;
                // State before the change, compared below to see whether the new setting altered
                // the effective status.
                boolean wasEnabled = ((zzhj) scope.c).e();
                boolean explicit;
                if (((zzhj) scope.c).B != null && ((zzhj) scope.c).B) {
                    explicit = true;
                } else {
                    explicit = false;
                }

                ((zzhj) scope.c).B = enabled;
                // explicit was true only if B held TRUE before the write, so this note fires when
                // enabled repeats a stored true, or when enabled is false and B was null or FALSE.
                if (explicit == enabled) {
                    zzfw log = ((zzhj) scope.c).j;
                    zzhj.d(log);
                    log.p.c("Default data collection state already set to", enabled);
                }

                if (((zzhj) scope.c).e() != wasEnabled) {
                    boolean current = ((zzhj) scope.c).e();
                    if (((zzhj) scope.c).B != null && ((zzhj) scope.c).B) {
                        explicit = true;
                    } else {
                        explicit = false;
                    }

                    if (current != explicit) {
                        zzfw log = ((zzhj) scope.c).j;
                        zzhj.d(log);
                        log.m.a(enabled, wasEnabled, "Default data collection is different than actual status");
                    }
                } else {
                    zzfw log = ((zzhj) scope.c).j;
                    zzhj.d(log);
                    log.m.a(enabled, wasEnabled, "Default data collection is different than actual status");
                }

                // Runs once the new value is stored and logged.
                scope.r0();
        }

    }
}
