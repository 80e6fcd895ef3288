package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment transition effect (the role of fragment 1.7's
 * DefaultSpecialEffectsController.TransitionEffect, not in the served fragment 1.3.6): its
 * entries (c), the transition support that runs it (f) and the transition's controller (q).
 */
public final class TransitionEffect {
    public final List c = new ArrayList();
    public TransitionSupport f;
    public Object q;
}
