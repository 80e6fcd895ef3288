package unnamed;

/** A screen told when an item it shows gets unlocked, so it can redraw its unlock state. */
public interface SubscriptionHolder {
    void onUnlocked();
}
