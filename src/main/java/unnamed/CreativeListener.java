package unnamed;

/** Told when an ad's creative turns out broken. */
public interface CreativeListener {
    void onBrokenCreative(CreativeError error);
}
