package unnamed;

/** Hands a player's events to the VideoPlayerController that made it. */
public final class PlayerControllerLink {
    public final Object controller;

    public PlayerControllerLink(Object controller) {
        this.controller = controller;
    }
}
