// A stand-in for androidx.media2.player.VideoSize (media2 isn't served), not the real library: the
// media player's older video size type, the common one under the player's package.
package androidx.media2.player;

public final class VideoSize extends androidx.media2.common.VideoSize {
    public VideoSize(int width, int height) {
        super(width, height);
    }
}
