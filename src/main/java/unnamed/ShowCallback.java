package unnamed;

/** Told how loading one phase (the ad shown in one slot) of a placeholder ad went. */
public interface ShowCallback {
    void onLoadSuccess(AdPhaseSlot phase);

    void onLoadFailure(AdPhaseSlot phase, PlayerError2 error);
}
