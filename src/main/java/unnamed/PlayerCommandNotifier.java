package unnamed;

/** An event of a media player's engine, handed to the player through the engine's relay. */
public interface PlayerCommandNotifier {
    void dispatchCall(PlayerEventRelay relay);
}
