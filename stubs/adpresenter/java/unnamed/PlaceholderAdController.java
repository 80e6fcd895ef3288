// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: a placeholder ad, its log session and the views that hold its place.
package unnamed;

public class PlaceholderAdController extends AdHandle {
    /** The tag its log lines carry. */
    public String session = "Placeholder";
    public final PlaceholderViews views = new PlaceholderViews();
}
