package unnamed;

/** The audio output the audio renderer writes to, made from its builder's settings. */
public final class AudioOutput {
    public final AudioSinkBuilder settings;

    public AudioOutput(AudioSinkBuilder settings) {
        this.settings = settings;
    }
}
