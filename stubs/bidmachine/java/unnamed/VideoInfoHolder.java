// Stand-in for a BidMachine SDK internal (not the real library): holds a video's play info.
package unnamed;

public class VideoInfoHolder {
    public VideoPlayInfo playInfo;

    public VideoPlayInfo getPlayInfo() {
        return playInfo;
    }
}
