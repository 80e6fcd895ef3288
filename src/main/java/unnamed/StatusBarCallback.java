package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0 shows each StatusBarState the connectivity monitor reports on its own status bar view. */
public final class StatusBarCallback implements Function1 {
    public final StatusBarView view;
    public final int kind;

    public StatusBarCallback(StatusBarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.view.updateState((StatusBarState) obj);
        return Unit.INSTANCE;
    }
}
