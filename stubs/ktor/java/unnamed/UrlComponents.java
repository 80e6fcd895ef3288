// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

import java.util.List;

/**
 * The parts of a URL being built: scheme, user info, host, port (0 for the scheme's default),
 * path segments, encoded parameters and fragment. AppUtils3 joins them into the URL text.
 */
public final class UrlComponents {
    public UrlProtocol scheme = UrlProtocol.HTTP;
    public String username;
    public String password;
    public String host = "localhost";
    public int port;
    public List path = kotlin.collections.EmptyList.INSTANCE;
    public final StringValuesBuilder parameters = new StringValuesMap();
    public boolean trailingQuery;
    public String fragment = "";

    public final UrlProtocol getScheme() {
        return scheme;
    }
}
