package unnamed;

/** The player's playback speed changed, as its callbacks hear it. */
public final class PlaybackSpeedTask implements EventHandler2 {
    public final MediaPlayerImpl player;
    public final float speed;

    public PlaybackSpeedTask(MediaPlayerImpl player, float speed) {
        this.player = player;
        this.speed = speed;
    }

    @Override
    public void handle(TrackListener listener) {
        listener.onPlaybackSpeedChanged(this.player, this.speed);
    }
}
