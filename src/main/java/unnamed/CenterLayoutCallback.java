package unnamed;

import android.graphics.Rect;

import androidx.constraintlayout.widget.ConstraintSet;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2, the layout around a centred cutout: the split's left items in a row from the bar's
 * left edge up to the cutout, its right items in a row from the cutout to the right edge.
 */
public final class CenterLayoutCallback implements Function0<Unit> {
    public final StatusBarView view;
    public final Rect cutout;
    public final SideSplit split;
    public final int kind;

    public CenterLayoutCallback(StatusBarView view, Rect cutout, SideSplit split, int kind) {
        this.view = view;
        this.cutout = cutout;
        this.split = split;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        RelayoutCallback.arrange(view.binding.content, split.left, split.right, ConstraintSet.START, ConstraintSet.END);
        return Unit.INSTANCE;
    }
}
