// Stand-in for a BidMachine SDK internal (not the real library): what the full-screen player is
// given about the video it plays.
package unnamed;

public class VideoPlayInfo {
}
