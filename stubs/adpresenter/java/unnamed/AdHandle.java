// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: one loaded ad as the presenter sees it.
package unnamed;

public class AdHandle {
    public final AdTracker tracker = new AdTracker();
    public final VisibilityTracker visibility = new VisibilityTracker();
    public Object eventSource;
    public boolean hidden;

    public void onHidden() {
        hidden = true;
    }
}
