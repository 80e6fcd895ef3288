package unnamed;

import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies one picked resource to a status bar preview; kind selects which: 0 the battery emoji,
 * 1 the battery icon, 2 the emoji. Views that are not a StatusBarView are left untouched.
 */
public final class StatusBarUpdate implements Function1 {
    public final int kind;
    public final Integer resId;

    public StatusBarUpdate(int kind, Integer resId) {
        this.kind = kind;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        StatusBarView statusBarView = view instanceof StatusBarView ? (StatusBarView) view : null;
        if (statusBarView != null) {
            switch (this.kind) {
                case 0:
                    statusBarView.setBatteryEmoji(this.resId);
                    break;
                case 1:
                    statusBarView.setBatteryIcon(this.resId);
                    break;
                default:
                    statusBarView.setEmoji(this.resId);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
