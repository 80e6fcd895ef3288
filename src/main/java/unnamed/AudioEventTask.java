package unnamed;

/**
 * An audio renderer event run on the dispatcher's handler thread; kinds 4, 6 and 8 (the ones sent)
 * are the audio sink failing with the given exception.
 */
public final class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Object value;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Object value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.dispatcher.listener.onAudioSinkError((Exception) this.value);
    }
}
