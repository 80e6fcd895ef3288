package unnamed;

/** The API a playback client is made for. */
public class ClientApi {
    /** The API with no options. */
    public static final ClientApi INSTANCE = new ClientApi();
}
