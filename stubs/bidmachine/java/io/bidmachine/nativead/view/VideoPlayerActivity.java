// Stand-in for the BidMachine SDK's full-screen video player activity (not the real library): called members only.
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
    /** The player waiting to be told when the next full-screen playback closes. */
    public static unnamed.VideoPlayerPresenter e;

    /** The play info of the next full-screen playback. */
    public static unnamed.VideoPlayInfo f;

    /** The video view, and the listener this activity tells when it closes. */
    public android.widget.VideoView c;
    public unnamed.VideoPlaybackListener d;

    /** The playback position the player started at, in milliseconds. */
    public long b;
}
