package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.CleanupHomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end of the cleanup hub's scan (CoroutineActionLambda body 4). Kind 6: the progress views go
 * and the tip for the action chosen while the scan ran shows (showGuide; first the ProgressState,
 * second the CleanupHomeActivity). Kind 7: the progress image has filled up; the kind 6 action (second) runs.
 */
public final class IndexedAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            return ((Function0) second).invoke();
        }
        ProgressState state = (ProgressState) first;
        CleanupHomeActivity activity = (CleanupHomeActivity) second;
        ProgressState.Views views = state.viewBinding;
        if (views != null) {
            views.root.setVisibility(View.GONE);
        }
        CleanupAction action = activity.pendingAction;
        if (action != null) {
            activity.showGuide(action);
        }
        return Unit.INSTANCE;
    }
}
