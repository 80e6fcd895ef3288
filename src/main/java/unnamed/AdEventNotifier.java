/*
 * Runnable that delivers one ad lifecycle callback to the listener of the BidMachineAd held in the
 * controller's b field, chosen by an event code: 0 loaded, 1 impression, 2 clicked, 3 rewarded,
 * any other value expired. Each branch logs the notification before calling the listener, and does
 * nothing when no listener is set.
 */
package unnamed;

import io.bidmachine.AdListener;
import io.bidmachine.AdRewardedListener;
import io.bidmachine.BidMachineAd;

public final class AdEventNotifier implements Runnable {
    public final io.bidmachine.e ad;
    /**
     * Event code fixed at construction; negative values and values above 3 fall to the expired
     * branch.
     */
    public final int event;

    public AdEventNotifier(io.bidmachine.e controllerAd, int event) {
        this.event = event;
        this.ad = controllerAd;
    }

    @Override
    public final void run() {
        io.bidmachine.e controllerAd = this.ad;
        switch (this.event) {
            case 0:
                {
                    // The ad and its listener are read at run time, not when the notifier is
                    // created, so a listener set or cleared in between is honoured.
                    BidMachineAd bidMachineAd = controllerAd.b;
                    AdListener listener = bidMachineAd.listener;
                    if (listener != null) {
                        bidMachineAd.log("notify AdLoaded");
                        listener.onAdLoaded(bidMachineAd);
                    }
                    return;
                }
            case 1:
                {
                    BidMachineAd bidMachineAd = controllerAd.b;
                    AdListener listener = bidMachineAd.listener;
                    if (listener != null) {
                        bidMachineAd.log("notify AdImpression");
                        listener.onAdImpression(bidMachineAd);
                    }
                    return;
                }
            case 2:
                {
                    BidMachineAd bidMachineAd = controllerAd.b;
                    AdListener listener = bidMachineAd.listener;
                    if (listener != null) {
                        bidMachineAd.log("notify AdClicked");
                        listener.onAdClicked(bidMachineAd);
                    }
                    return;
                }
            case 3:
                {
                    BidMachineAd bidMachineAd = controllerAd.b;
                    AdListener listener = bidMachineAd.listener;
                    // The rewarded branch needs the AdRewardedListener subtype; a plain AdListener
                    // gets no call and no log line.
                    if (listener != null && listener instanceof AdRewardedListener) {
                        bidMachineAd.log("notify AdRewarded");
                        ((AdRewardedListener) listener).onAdRewarded(bidMachineAd);
                    }
                    return;
                }
            default:
                {
                    BidMachineAd bidMachineAd = controllerAd.b;
                    AdListener listener = bidMachineAd.listener;
                    if (listener != null) {
                        bidMachineAd.log("notify AdExpired");
                        listener.onAdExpired(bidMachineAd);
                    }
                    return;
                }
        }
    }
}
