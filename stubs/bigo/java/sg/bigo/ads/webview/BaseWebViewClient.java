// A stand-in for the Bigo Ads SDK's base WebView client (sg.bigo.ads.webview), not the real library.
package sg.bigo.ads.webview;

import android.webkit.WebViewClient;

/** The SDK's WebView client base; here it keeps the platform client's behaviour. */
public class BaseWebViewClient extends WebViewClient {
}
