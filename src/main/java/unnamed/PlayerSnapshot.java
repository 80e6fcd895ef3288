package unnamed;

/** What a PlayerCore plays at one moment: timeline, media period and positions (microseconds). */
public final class PlayerSnapshot {
    public final PlayerTimeline timeline;
    public final PlayerPeriodKey mediaId;
    public final long position;
    public final long requestedPosition;

    public PlayerSnapshot(PlayerTimeline timeline, PlayerPeriodKey mediaId, long position, long requestedPosition) {
        this.timeline = timeline;
        this.mediaId = mediaId;
        this.position = position;
        this.requestedPosition = requestedPosition;
    }
}
