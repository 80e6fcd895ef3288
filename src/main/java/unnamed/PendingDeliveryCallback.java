package unnamed;

/** Hands a ready native ad to the listener waiting at a NativeAdCoordinator. */
public interface PendingDeliveryCallback {
    void deliverPending();
}
