package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * The states a fragment's view ends an EffectOperation in, in the order of fragment's
 * SpecialEffectsController.Operation.State, and how each is applied to the view.
 */
public final class OperationStates {
    public static final int REMOVED = 0;
    public static final int VISIBLE = 1;
    public static final int GONE = 2;
    public static final int INVISIBLE = 3;

    private OperationStates() {
    }

    /** REMOVED takes the view out of its parent; VISIBLE adds it to container if it has none. */
    public static void applyTo(int state, View view, ViewGroup container) {
        ViewParent parent = view.getParent();
        switch (state) {
            case REMOVED:
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            case VISIBLE:
                if (parent == null) {
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case GONE:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
