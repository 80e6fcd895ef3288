// Stand-in for BidMachine's native ad media data (not the real library): the downloaded video's
// file, once there is one.
package unnamed;

import android.net.Uri;

public class NativeMediaDataImpl implements NativeMediaData {
    public Uri videoUri;
}
