// Stand-in for a BidMachine SDK internal (not the real library): told when the full-screen video
// player closes, with the position reached (milliseconds) and whether the video played to its end.
package unnamed;

public interface VideoPlaybackListener {
    void onClosed(long position, boolean completed);
}
