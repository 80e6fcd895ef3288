package unnamed;

/** An item waiting for the bitmap an AdHolder loads; it is bound to the bitmap once it arrives. */
public class PendingItem {
}
