// Stand-in for a BidMachine SDK internal (not the real library): video data kept as a file; uri
// points at the downloaded video.
package unnamed;

import android.net.Uri;

public class VideoDataSource implements VideoDataHolder {
    public Uri uri;
}
