package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Content handed over by another app: its URI, what it is and an optional link to it. */
public interface ContentInfoSource {
    Uri getUri();

    ClipDescription getDescription();

    Uri getLinkUri();
}
