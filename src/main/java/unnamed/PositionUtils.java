package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.views.CustomPullView;

/**
 * The panel's pull listener: pulling the open control centre up hides it. The panel is the side
 * that closes, so a move that goes back down (not in the pull direction) is the one toward open.
 */
public final class PositionUtils implements CustomPullView.PullingListener {

    @Override
    public void onPulling(float distance, int event, boolean forward) {
        WindowController.handlePullGesture(distance, event, false, !forward);
    }
}
