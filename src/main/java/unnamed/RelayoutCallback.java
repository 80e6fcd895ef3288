package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.elbelix.widget.wallpaper.centercontroller.statusbar.StatusBarView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 4, the layout without a centred cutout: the left items in a row from the bar's start and
 * the right items in a row ending at the bar's end.
 */
public final class RelayoutCallback implements Function0<Unit> {
    public final StatusBarView view;
    public final int kind;

    public RelayoutCallback(StatusBarView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        arrange(view.binding.content, view.leftViews(), view.rightViews(), ConstraintSet.START, ConstraintSet.END);
        return Unit.INSTANCE;
    }

    /** Chains left from the parent's startSide edge and right ending at its endSide edge. */
    public static void arrange(ConstraintLayout content, List left, List right, int startSide, int endSide) {
        ConstraintSet set = new ConstraintSet();
        set.clone(content);
        int previous = ConstraintSet.PARENT_ID;
        int previousSide = startSide;
        for (Object item : left) {
            int id = ((View) item).getId();
            set.clear(id, startSide);
            set.clear(id, endSide);
            set.connect(id, startSide, previous, previousSide);
            previous = id;
            previousSide = endSide;
        }
        previous = ConstraintSet.PARENT_ID;
        previousSide = endSide;
        for (int i = right.size() - 1; i >= 0; i--) {
            int id = ((View) right.get(i)).getId();
            set.clear(id, startSide);
            set.clear(id, endSide);
            set.connect(id, endSide, previous, previousSide);
            previous = id;
            previousSide = startSide;
        }
        set.applyTo(content);
    }
}
