package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The app-side handle of a page's reply channel, made once per channel and kept by the WebView. */
public final class PeerHandle {
    public final JsReplyProxyBoundaryInterface boundary;

    public PeerHandle(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
