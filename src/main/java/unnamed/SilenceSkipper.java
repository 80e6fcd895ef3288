package unnamed;

/** The audio stage that can skip silences. */
public final class SilenceSkipper extends AudioStage {
}
