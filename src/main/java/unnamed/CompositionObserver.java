package unnamed;

/** Told when the object it watches enters a composition, leaves it, or is abandoned before entering. */
public interface CompositionObserver {
    void onEnter();

    void onLeave();

    void onAbandon();
}
