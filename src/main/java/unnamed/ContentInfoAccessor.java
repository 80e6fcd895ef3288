package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Read access to content an input method commits (InputContentInfoWrapper).
 */
public interface ContentInfoAccessor {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInfo();

    void requestPermission();
}
