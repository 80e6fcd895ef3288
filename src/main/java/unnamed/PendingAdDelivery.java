package unnamed;

/** Waits for a native ad; told when one has loaded so it can take it. */
public interface PendingAdDelivery {
    void deliverPendingAd();
}
