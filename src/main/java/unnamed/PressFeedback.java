package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * The press feedback of the control centre's tiles: the running shrink animator and the pending
 * long-press callback of each pressed view.
 */
public final class PressFeedback {
    public static final LinkedHashMap<View, ObjectAnimator> animators = new LinkedHashMap<>();
    public static final LinkedHashMap<View, Runnable> pendingCallbacks = new LinkedHashMap<>();

    private PressFeedback() {
    }
}
