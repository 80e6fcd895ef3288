package unnamed;

/**
 * Hosts an ad phase in a window over an activity: the activity, the view shown, the loading view
 * and the window manager they are added through.
 */
public abstract class AdPhaseHost {
    public Object activity;
    public Object view;
    public Object loadingView;
    public Object windowManager;

    /** Takes the loading view out of the window. */
    public abstract void removeLoadingView();
}
