package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A full-screen MRAID ad: its view, the listener told of its events, and its load/show state.
 */
public class MraidInterstitialAd {
    public InterstitialListener listener;
    public MraidAdView view;
    public boolean loaded;
    public boolean failed;
    public boolean closeHandled;
    public boolean destroyAfterClose;
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    /** Takes the ad's view off the screen that shows it. */
    public static void release(MraidInterstitialAd ad) {
        MraidAdView adView = ad.view;
        if (adView != null) {
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
        }
    }

    public void notifyShowFailed(ErrorEvent error) {
        InterstitialListener current = this.listener;
        if (current != null) {
            current.onShowFailed(this, error);
        }
    }

    /** Releases the view and drops it and the listener; later events reach no one. */
    public void destroy() {
        if (destroyed.compareAndSet(false, true)) {
            release(this);
            this.view = null;
            this.listener = null;
        }
    }
}
