package unnamed;

/** The view an ad phase shows now, and the events sent to it. */
public class AdPhaseView {
    public final PhaseEvents events = new PhaseEvents();
}
