package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.ControlActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 runs once the "use control centre" dialog closes: the accessibility service state is
 * read again and the control screen's buttons follow it.
 */
public final class ControlActivityAction implements Function0 {
    public final ControlActivity activity;
    public final int kind;

    public ControlActivityAction(ControlActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.isServiceEnabled = ControllerHelper.isAccessibilityServiceEnabled(activity);
        activity.refreshState();
        return Unit.INSTANCE;
    }
}
