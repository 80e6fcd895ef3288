/*
 * Creates a fixed set of playback collaborators for the holder: a clock coroutine, a policy
 * function, an event dispatcher, audio focus handling and a state machine. repeatMode starts at 3.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class PlaybackHolder {
    public final DelayCoroutine mediaClock = new DelayCoroutine(2, null);
    public Function2 bandwidthMeter = new LoadControlPolicy(12);
    public EventDispatcher4 eventDispatcher = new EventDispatcher4();
    public int repeatMode;
    public AudioFocusManager audioFocus;
    public DelegatingFunction stateMachine;

    public PlaybackHolder() {
        AudioFocusManager audioFocusManager = new AudioFocusManager(false);
        this.repeatMode = 3;
        this.audioFocus = audioFocusManager;
        // Built last, after audioFocus and repeatMode are assigned, because its policy is given
        // this holder.
        this.stateMachine = new DelegatingFunction(new LoadControlPolicy(this), 0);
    }
}
