/*
 * Zero-argument action used by DiyStatusBarActivity. Kinds 0, 1 and every other value except 2
 * open the color picker. Kind 2 re-enables the save button and launches the unlock coroutine in a
 * scope taken from the activity's lifecycle.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.DiyStatusBarActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the action, and every action returns Unit.INSTANCE. The color picker kinds pass
 * different callback codes (5, 10, 8), so each picked color goes to a different target.
 */
public final class DiyStatusBarAction implements Function0 {
    
    /**
     * Only 0, 1 and 2 have their own cases; any other value takes the default picker branch.
     */
    public final int kind;
    
    public final DiyStatusBarActivity activity;
    
    public DiyStatusBarAction(DiyStatusBarActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DiyStatusBarActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.showColorPicker(new DiyStatusBarCallback(activity, 5));
                return unit;
            case 1:
                activity.showColorPicker(new DiyStatusBarCallback(activity, 10));
                return unit;
            case 2:
                DiyStatusBarBinding activityBinding = activity.binding;
                // Before the activity sets its binding, kind 2 throws the uninitialized-property
                // exception instead of a NullPointerException.
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.saveButton.setEnabled(true);
                // The save button is enabled first, and the coroutine is then started with kind 1
                // in the activity's lifecycle scope.
                CoroutineUtils.launch(ListFactory.lifecycleScope(activity), null, null, new DiyStatusBarUnlockCoroutine(activity, null, 1), 3);
                return unit;
            default:
                activity.showColorPicker(new DiyStatusBarCallback(activity, 8));
                return unit;
        }
    }
}
