package unnamed;

import android.net.Uri;
import android.webkit.WebView;

/** Told of a message a page posted to the app, with the channel to reply on. */
public interface WebMessageCallback {
    void onPostMessage(WebView view, DataAccessor message, Uri sourceOrigin, boolean isMainFrame, PeerHandle replyProxy);
}
