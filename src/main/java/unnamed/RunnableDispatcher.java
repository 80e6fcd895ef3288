package unnamed;

import android.widget.VideoView;

import io.bidmachine.nativead.view.VideoPlayerActivity;

/**
 * A step run on the UI thread, chosen by kind. Kind 18: the full-screen video player closes, so
 * its video view stops playing.
 */
public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoView videoView = ((VideoPlayerActivity) target).c;
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
