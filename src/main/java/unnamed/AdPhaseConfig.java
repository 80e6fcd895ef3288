package unnamed;

/** The configuration an ad phase's request is made with (see AdPhaseParams). */
public interface AdPhaseConfig {
}
