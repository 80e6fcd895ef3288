// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: records the tracking events of one ad; no beacon is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdTracker {
    public final Object clickReported = new AtomicBoolean(false);
    public final List<Integer> tracked = new ArrayList<>();

    public final List<Object> events = new ArrayList<>();
    public android.webkit.WebView webView;

    public void track(int event) {
        tracked.add(event);
    }

    public void onAdClicked() {
        ((AtomicBoolean) clickReported).set(true);
    }

    public void onAdShown() {
        events.add("shown");
    }

    public void trackEvent(Object event) {
        events.add(event);
    }

    public void registerWebView(android.webkit.WebView webView) {
        this.webView = webView;
    }
}
