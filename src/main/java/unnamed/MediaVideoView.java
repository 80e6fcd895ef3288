package unnamed;

import android.util.Log;

/**
 * The video view state its surface callbacks read: d is the view the surface moves to, c the view
 * shown now, b whether the view is attached, g the player the surface is handed to; q turns the
 * debug logs on. (media2's VideoView keeps these package-private; media2 is not served here.)
 */
public class MediaVideoView {
    public static final boolean q = Log.isLoggable("VideoView", Log.DEBUG);

    public ViewTypeMatcher d;
    public ViewTypeMatcher c;
    public boolean b;
    public ViewItem g;
}
