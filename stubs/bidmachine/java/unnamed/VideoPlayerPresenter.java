// Stand-in for a BidMachine SDK internal (not the real library): plays a native ad's video in its
// media view; a click hands the video to the full-screen VideoPlayerActivity, which reports back
// through onClosed. With no ads filled it never has a video to play.
package unnamed;

import android.media.MediaPlayer;

import io.bidmachine.nativead.view.VideoPlayerCompanion;

public class VideoPlayerPresenter implements VideoPlaybackListener, VideoPlayerCompanion {
    public VideoDataHolder dataHolder;
    public VideoInfoHolder infoHolder;
    public MediaPlayer mediaPlayer;
    public boolean prepared;
    public boolean clicked;
    /** Where the full-screen player stopped, to resume from (milliseconds). */
    public long resumePosition;
    public boolean completed;

    public boolean isPrepared() {
        return prepared;
    }

    /** Releases the media player; the presenter keeps its data to play again. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onClosed(long position, boolean completed) {
        clicked = false;
        resumePosition = position;
        this.completed = completed;
    }
}
