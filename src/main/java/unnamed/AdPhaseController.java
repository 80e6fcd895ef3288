package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

/**
 * One phase of an ad (a loaded creative shown in a view): the listeners and trackers told of its
 * events, its state, and the environment its work runs in.
 */
public final class AdPhaseController {
    public final List listeners = new ArrayList();
    public final List pendingListeners = new ArrayList();
    public final List trackers = new ArrayList();
    public final Object source;
    public final View view;
    public final Lazy settings;
    public final LazyNamedHolder environment;
    public PhaseState state;
    /** The tag its log lines carry. */
    public Object logTag;
    /** The view the phase shows now. */
    public AdPhaseView shownView = new AdPhaseView();
    /** The state groups of the ad's views, made on first use. */
    public final Lazy stateHolder = kotlin.LazyKt.lazy(StateGroups::new);

    public AdPhaseController(Object source, View view, Lazy settings, LazyNamedHolder environment, PhaseState state) {
        this.source = source;
        this.view = view;
        this.settings = settings;
        this.environment = environment;
        this.state = state;
    }

    public final PhaseState getState() {
        return this.state;
    }

    public final AdPhaseView currentView() {
        return this.shownView;
    }
}
