package unnamed;

/** Told of an error of the audio sink a renderer writes to. */
public interface AudioSinkListener {
    void onAudioSinkError(Exception exception);
}
