package unnamed;

/** Where an ad phase stands; a phase is shown only once it is loaded. */
public interface PhaseState {
    boolean isLoaded();
}
