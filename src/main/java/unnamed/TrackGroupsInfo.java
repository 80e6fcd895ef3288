package unnamed;

/** The track groups a player is playing (TaggedCallback2 hands them to a TrackListener with the selections). */
public final class TrackGroupsInfo {
    public Object groups;
}
