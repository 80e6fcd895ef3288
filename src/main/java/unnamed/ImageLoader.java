package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.views.CustomPullView;

/**
 * One class for several small roles, told apart by kind. Kind 24 is the pull bar's listener:
 * pulling the bar down opens the control centre.
 */
public final class ImageLoader implements CustomPullView.PullingListener {
    public final int kind;

    public ImageLoader() {
        this(0);
    }

    public ImageLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPulling(float distance, int event, boolean forward) {
        if (kind == 24) {
            WindowController.handlePullGesture(distance, event, true, forward);
        }
    }
}
