/*
 * Static wrappers that each make one call into a framework API: they build WindowInsets builders,
 * set mandatory-gesture and tappable-element insets on a builder, detach a WebView's
 * render-process client, call a codec's vendor query, and turn on session tickets for an SSL
 * socket.
 */
package unnamed;

import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;
import android.webkit.WebView;

import javax.net.ssl.SSLSocket;

// Static wrappers around newer framework APIs.
public abstract class ApiCompat {
    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets insets) {
        // The builder starts from the given insets' values, so later setters change only the inset
        // types they name.
        return new WindowInsets.Builder(insets);
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Passing null removes whatever render-process client was set on this WebView before.
        webView.setWebViewRenderProcessClient(null);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void isVendorCodec(MediaCodecInfo codecInfo) {
        codecInfo.isVendor();
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
