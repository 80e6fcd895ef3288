package unnamed;

/** Told when an ad phase has loaded or has failed to load. */
public interface AdPhaseListener {
    void onAdPhaseLoaded(AdPhaseController adPhaseController);

    void onAdPhaseFailToLoad(AdPhaseController adPhaseController, PlayerError2 error);
}
