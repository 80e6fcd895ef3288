package unnamed;

import android.net.Uri;

/** Takes the Uri picked for a download target. */
public interface DownloadActions {
    void onUriSelected(UriSource target, Uri uri);
}
