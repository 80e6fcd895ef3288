// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: tracks whether an ad is on screen; its view and timer
// tasks are the pending checks, cancelled when tracking stops.
package unnamed;

public final class VisibilityTracker {
    public Object viewTask;
    public Object timerTask;
    public boolean running;

    public void resume() {
        running = true;
    }
}
