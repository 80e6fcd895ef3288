package unnamed;

/** The settings of an ad phase (an AdPhaseController's settings value). */
public interface PhaseSettings {
}
