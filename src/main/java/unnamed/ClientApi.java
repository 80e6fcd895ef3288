package unnamed;

/** The API a playback client is made for. */
public class ClientApi {
}
