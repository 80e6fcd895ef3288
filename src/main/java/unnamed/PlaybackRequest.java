package unnamed;

/** What a playback client is made for. */
public class PlaybackRequest {
}
