package unnamed;

/** A listener, tracker or view of an ad phase told that the phase's ad has collapsed. */
public interface PhaseCollapseListener {
    void onCollapsed();
}
