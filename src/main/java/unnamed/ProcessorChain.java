package unnamed;

/** The audio output's stages in order, with its silence skipper and speed stage among them. */
public final class ProcessorChain {
    public AudioStage[] processors;
    public SilenceSkipper silenceSkipper;
    public SonicStage sonic;
}
