package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.StatusBarInstallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The status bar install screen's apply step (target is the screen). Kind 0 is the apply button
 * and its label; kind 1 runs after the control centre's use dialog, once the user applied there.
 * Both apply the status bar.
 */
public final class Action implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public Action(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((StatusBarInstallActivity) target).applyStatusBar();
        return Unit.INSTANCE;
    }
}
