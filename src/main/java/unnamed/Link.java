package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * What a LinkBuilder builds: a URI with its extras and a result limit.
 */
public class Link {
    public final Uri uri;
    public final Bundle extras;
    public final int maxResults;

    public Link(Uri uri, Bundle extras, int maxResults) {
        this.uri = uri;
        this.extras = extras;
        this.maxResults = maxResults;
    }
}
