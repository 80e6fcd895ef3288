/*
 * Binds the previous, play and next buttons of a controller layout. bind looks each one up under
 * the root view in turn and builds the binding only when all three are found. Otherwise it throws,
 * naming the first missing ID.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.themekit.widgets.themes.R;

/** The views of layout_control_music_controller: previous, play and next. */
public final class MusicControllerBinding {
    public final View rootView;
    public final ImageView previousButton;
    public final ImageView playButton;
    public final ImageView nextButton;

    private MusicControllerBinding(View rootView, ImageView previousButton, ImageView playButton, ImageView nextButton) {
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
    }

    public static MusicControllerBinding bind(View rootView) {
        // id always holds the ID being looked up, so the exception below names the view that was
        // not found.
        int id = R.id.music_previous;
        ImageView previous = (ImageView) ViewFinder.findChildViewById(id, rootView);
        if (previous != null) {
            id = R.id.music_play;
            ImageView play = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (play != null) {
                id = R.id.music_next;
                ImageView next = (ImageView) ViewFinder.findChildViewById(id, rootView);
                if (next != null) {
                    return new MusicControllerBinding(rootView, previous, play, next);
                }
            }
        }
        // getResourceName turns the ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
