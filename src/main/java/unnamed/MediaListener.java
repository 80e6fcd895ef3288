package unnamed;

/** A listener to media source events, as the player's listener sets hold it. */
public interface MediaListener {
}
