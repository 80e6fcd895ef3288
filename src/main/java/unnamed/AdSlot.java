package unnamed;

/** A loader of full-screen ads that a show callback can ask to refill. */
public interface AdSlot {
    void preload();
}
