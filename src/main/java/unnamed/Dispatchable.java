package unnamed;

/** Receives an ad phase request together with the zone config it is shown under. */
public interface Dispatchable {
    void dispatch(AdPhaseParams request, ZoneConfig config);
}
