package unnamed;

/** A seek of the player finished at position (ms), as its callbacks hear it (kind 4). */
public final class PositionTask implements EventHandler2 {
    public final MediaPlayerImpl player;
    public final long position;
    public final int kind;

    public PositionTask(MediaPlayerImpl player, long position, int kind) {
        this.player = player;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void handle(TrackListener listener) {
        listener.onSeekCompleted(this.player, this.position);
    }
}
