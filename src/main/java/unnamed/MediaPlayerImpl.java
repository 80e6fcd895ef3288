package unnamed;

import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A media player on an engine (backend): it keeps the player and buffering state, the calls sent
 * to the engine and waiting for completion (pendingCommands) and those not sent yet, and tells its
 * callbacks what happens.
 */
public class MediaPlayerImpl extends SessionPlayer {
    /** Engine call statuses to player result codes. */
    public static final Map resultCodeMap = new HashMap();
    /** Engine error codes to player error codes. */
    public static final Map errorCodeMap = new HashMap();

    static {
        resultCodeMap.put(0, 0);
        resultCodeMap.put(1, -1);
        resultCodeMap.put(2, -2);
        resultCodeMap.put(3, -3);
        resultCodeMap.put(4, -4);
        resultCodeMap.put(5, -5);
        resultCodeMap.put(6, 1);
        errorCodeMap.put(1, 1);
        errorCodeMap.put(-1004, -1004);
        errorCodeMap.put(-1007, -1007);
        errorCodeMap.put(-1010, -1010);
        errorCodeMap.put(-110, -110);
    }

    public final PlayerBackend backend;
    public final ArrayDeque pendingCommands = new ArrayDeque();
    /** Calls not sent to the engine yet; the next one is sent when a call completes. */
    public final ArrayDeque<Runnable> pendingCalls = new ArrayDeque<>();
    public final CopyOnWriteArrayList<TrackListener> callbacks = new CopyOnWriteArrayList<>();
    public final Map<MediaItem, Integer> bufferingStates = new HashMap<>();
    public int playerState;

    public MediaPlayerImpl(PlayerBackend backend) {
        this.backend = backend;
    }

    public void registerPlayerCallback(TrackListener callback) {
        this.callbacks.add(callback);
    }

    /** 0 idle, 1 paused, 2 playing, 3 error; the callbacks hear of a change. */
    public void setPlayerState(final int state) {
        if (this.playerState == state) {
            return;
        }
        this.playerState = state;
        notifySessionCallback(listener -> listener.onPlayerStateChanged(this, state));
    }

    public void setBufferingState(final MediaItem item, final int state) {
        Integer previous = this.bufferingStates.put(item, state);
        if (previous == null || previous != state) {
            notifySessionCallback(listener -> listener.onBufferingStateChanged(this, item, state));
        }
    }

    /** Tells each callback an event of this media player. */
    public void notifyPlayerCallback(PlayerCallbackNotifier event) {
        for (TrackListener callback : this.callbacks) {
            event.notifyCallback(callback);
        }
    }

    /** Tells each callback an event every session player has. */
    public void notifySessionCallback(EventHandler2 event) {
        for (TrackListener callback : this.callbacks) {
            event.handle(callback);
        }
    }

    public long getCurrentPosition() {
        return (Long) this.backend.callOnPlayerThread(new CallableTask(this.backend, 0));
    }

    @Override
    public MediaItem getCurrentItem() {
        return (MediaItem) this.backend.callOnPlayerThread(new CallableTask(this.backend, 4));
    }

    /** Sends the next waiting call to the engine, if any. */
    public void processPendingCommand() {
        Runnable next = this.pendingCalls.poll();
        if (next != null) {
            next.run();
        }
    }
}
