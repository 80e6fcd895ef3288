// Stand-in for BidMachine's native ad media view (not the real library): a plain container that
// keeps the ad's media data and its playback state; with no ads filled it never plays anything.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeMediaView extends FrameLayout {
    public boolean playing;
    public int playbackState;
    public boolean videoReady;
    private NativeMediaData nativeMediaData;

    public NativeMediaView(Context context) {
        super(context);
    }

    public NativeMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeMediaData getNativeMediaData() {
        return nativeMediaData;
    }

    public void setPlaybackState(int state) {
        playbackState = state;
    }

    /** The ad's video is on disk (the media data holds its file). */
    public void onVideoReady() {
        videoReady = true;
    }
}
